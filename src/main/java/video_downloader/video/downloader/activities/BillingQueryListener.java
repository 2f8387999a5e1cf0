/*
 * Adapts a purchases query callback to MainActivity's static handlePurchases, passing the
 * BillingResult and the purchase list on unchanged.
 */
package video_downloader.video.downloader.activities;

import java.util.List;

import billing.BillingResult;
import billing.PurchasesResponseListener;

/** Kind 7: the owned subscriptions found at MainActivity's start go to MainActivity.handlePurchases. */
public final class BillingQueryListener implements PurchasesResponseListener {
    public final MainActivity activity;
    public final int kind;

    public BillingQueryListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        // Called on whatever thread the billing response arrives on; nothing here switches to the
        // UI thread.
        MainActivity.handlePurchases(result, purchases);
    }
}

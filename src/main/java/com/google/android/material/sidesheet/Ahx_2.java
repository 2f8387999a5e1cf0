package com.google.android.material.sidesheet;

import java.util.List;

import billing.BillingResult;
import billing.PurchasesResponseListener;
import video_downloader.video.downloader.activities.BillingAndWebListener;
import video_downloader.video.downloader.activities.SubscriptionRunnable;

/**
 * One of the app's small listeners (not Material's side sheet), under the name its callers give it.
 * MultiTypeAdapter keeps a product row's adapter and position in one (cOC, CoB). Kind 5 answers the
 * Premium screen's query of owned subscriptions (cOC is its BillingAndWebListener): one owned
 * already is told on that screen (SubscriptionRunnable 0).
 */
public final class Ahx_2 implements PurchasesResponseListener {
    public final Object cOC;
    public final int CoB;

    public Ahx_2(Object cOC, int CoB) {
        this.cOC = cOC;
        this.CoB = CoB;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        BillingAndWebListener owner = (BillingAndWebListener) cOC;
        if (!purchases.isEmpty()) {
            owner.value.runOnUiThread(new SubscriptionRunnable(owner, 0));
        }
    }
}

// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

import android.app.Activity;

/** Play's BillingClient, under the name PurchaseViewHolder gives it (BillingConnection is the same). */
public abstract class BillingClient extends BillingConnection {
    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
}

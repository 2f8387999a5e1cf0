// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package util;

/** Play's BillingFlowParams.ProductDetailsParams.Builder, under the name PurchaseViewHolder gives it. */
public class ResultConsumer {
    public Object productDetails;
    public Object offerToken;

    public ResultConsumer(Object unused) {
    }
}

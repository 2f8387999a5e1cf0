// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

/** Play's SubscriptionOfferDetails, under the name PurchaseViewHolder gives it. */
public class SubscriptionOfferDetails extends ProductOffer {
}

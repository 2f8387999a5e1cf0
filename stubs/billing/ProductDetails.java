// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

import java.util.List;

/** Play's ProductDetails as PurchaseViewHolder reads it: the same product, its offers under Play's name. */
public class ProductDetails extends ProductInfo {
    public List subscriptionOfferDetails;

    /** A subscription has no one-time offer. */
    public ProductOffer getOneTimePurchaseOfferDetails() {
        return null;
    }
}

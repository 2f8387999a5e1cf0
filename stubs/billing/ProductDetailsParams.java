// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

import util.ResultConsumer;

/** Play's BillingFlowParams.ProductDetailsParams: the product and offer to buy. */
public class ProductDetailsParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(ResultConsumer builder) {
        this.productDetails = (ProductDetails) builder.productDetails;
        this.offerToken = (String) builder.offerToken;
    }
}

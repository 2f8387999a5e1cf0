// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

import java.util.List;

/** Play's ProductDetailsResponseListener. */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> products);
}

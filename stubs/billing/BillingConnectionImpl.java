// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Play's BillingClientImpl. The store here is two lists: the products on sale (none unless a test
 * adds them) and the products bought (none unless a test records a purchase). Answers reach the
 * listeners on the main thread. A purchase flow for a product not bought ends as if the user closed
 * the sheet (USER_CANCELED); for one already bought it answers ITEM_ALREADY_OWNED.
 */
public class BillingConnectionImpl extends BillingClient {
    public static final List<ProductDetails> products = new ArrayList<>();
    public static final List<String> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingConnectionImpl(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** A product on sale, with one offer at the given price. */
    public static void addProduct(String productId, String name, String description, String price) {
        SubscriptionOfferDetails offer = new SubscriptionOfferDetails();
        offer.offerToken = productId + "-offer";
        PricePhase phase = new PricePhase();
        phase.formattedPrice = price;
        offer.pricing.phases = new ArrayList<>(List.of(phase));
        ProductDetails product = new ProductDetails();
        product.productId = productId;
        product.name = name;
        product.description = description;
        product.offers = product.subscriptionOfferDetails = new ArrayList<>(List.of(offer));
        products.add(product);
    }

    public void startConnection(BillingStateListener stateListener) {
        // Always answers OK (code 0) on the main thread without contacting Play, unlike the real
        // client.
        handler.post(() -> stateListener.onSetupFinished(new BillingResponse()));
    }

    public void queryProductDetails(List<String> productIds, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails product : products) {
            if (productIds.contains(product.productId)) {
                found.add(product);
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(result(0), found));
    }

    public void queryPurchases(String productType, PurchasesResponseListener responseListener) {
        List<String> owned = new ArrayList<>(purchases);
        handler.post(() -> responseListener.onQueryPurchasesResponse(result(0), owned));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (purchases.contains(params.productDetailsParamsList.get(0).productDetails.productId)) {
            return result(7);
        }
        // No purchase sheet is shown: the listener always hears USER_CANCELED with no purchases,
        // where Play would let the user buy.
        handler.post(() -> listener.onPurchasesUpdated(result(1), null));
        return result(0);
    }

    private static BillingResult result(int responseCode) {
        BillingResult result = new BillingResult();
        result.responseCode = responseCode;
        return result;
    }
}

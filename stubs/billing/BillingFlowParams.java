// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

import java.util.List;

/** Play's BillingFlowParams. */
public class BillingFlowParams {
    public final List<ProductDetailsParams> productDetailsParamsList;

    BillingFlowParams(List<ProductDetailsParams> list) {
        this.productDetailsParamsList = list;
    }
}

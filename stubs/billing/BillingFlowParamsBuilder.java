// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

import java.util.ArrayList;

/** Play's BillingFlowParams.Builder. */
public class BillingFlowParamsBuilder {
    public ArrayList productDetailsParamsList;

    public BillingFlowParams build() {
        return new BillingFlowParams(productDetailsParamsList);
    }
}

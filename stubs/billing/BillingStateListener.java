// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

/** Play's BillingClientStateListener. */
public interface BillingStateListener {
    /**
     * Play's listener also has onBillingServiceDisconnected; this one has no disconnect callback.
     */
    void onSetupFinished(BillingResponse result);
}

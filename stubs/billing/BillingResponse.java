// Stand-in for Play Billing (not served here): no purchase is ever made unless a test records one.
package billing;

/** Play's BillingResult as BillingStateListener is handed it. */
public class BillingResponse extends BillingResult {
}

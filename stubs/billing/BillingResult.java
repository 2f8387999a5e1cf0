// Stand-in for Play Billing internals (Play Billing is not served), under the names the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (cases 15 to 18, 21) gives them; also the result of every billing call.
package billing;

public class BillingResult {
    /** Play's BillingResponseCode: 0 OK, 1 USER_CANCELED, 7 ITEM_ALREADY_OWNED. */
    public int responseCode;
    // Play Billing's text for the answer (shown by app/dispatch/TaskRunnable.kt kind 24 after the error text).
    public String debugMessage = "";

    public String getDebugMessage() {
        return debugMessage;
    }
}

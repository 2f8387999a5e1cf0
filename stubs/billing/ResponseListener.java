// Stand-in for Play Billing internals (Play Billing is not served), under the names the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (cases 15 to 18, 21) gives them.
package billing;

public interface ResponseListener {
    void onResponse(BillingResult result, Object purchases);
}

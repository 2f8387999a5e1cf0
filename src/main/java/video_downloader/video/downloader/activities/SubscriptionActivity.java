/*
 * Shows the shared subscribePackages through a MultiTypeAdapter in mode 2, and gives the adapter
 * this screen's billing connection so that a tapped row can start a purchase. The connection is
 * built first with onPurchasesUpdated as its purchase listener. It is connected only after the
 * list is in place, so the connection listener finds the adapter set.
 */
package video_downloader.video.downloader.activities;

import android.os.Bundle;

import androidx.activity.TaskRunnable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.binding.SubscriptionBinding;
import app.dispatch.BaseActivity;
import billing.BillingConnectionImpl;
import billing.BillingResult;

/**
 * The Premium screen: the subscriptions on sale (as MainActivity.loadAllSubscribePackage found
 * them), listed once Play Billing is connected (BillingAndWebListener 1); a tap buys one
 * (PurchaseViewHolder).
 */
public class SubscriptionActivity extends BaseActivity {
    public static int defaultValue;
    public SubscriptionBinding binding;
    public BillingConnectionImpl billingClient;
    public MultiTypeAdapter subscriptionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 8));
        // The connection's purchase listener ends every purchase flow started from this screen.
        billingClient = new BillingConnectionImpl(this::onPurchasesUpdated);
        // The list is the one MainActivity fills at its start, so without that check the screen
        // lists nothing.
        subscriptionHelper = new MultiTypeAdapter(this, MainActivity.subscribePackages, billingClient, 2);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(subscriptionHelper);
        billingClient.startConnection(new BillingAndWebListener(this, 1));
    }

    /**
     * The end of a purchase flow: a cancel or a failure is told in a toast. A subscription bought
     * here counts from the next start, when MainActivity's check finds it.
     */
    private void onPurchasesUpdated(BillingResult result, List purchases) {
        // 1 is the user-cancel code, 0 (OK) shows nothing here, and any other code gets the
        // failure toast with its result.
        if (result.responseCode == 1) {
            runOnUiThread(new TaskRunnable(this, 17));
        } else if (result.responseCode != 0) {
            runOnUiThread(new app.dispatch.TaskRunnable(24, this, result));
        }
    }
}

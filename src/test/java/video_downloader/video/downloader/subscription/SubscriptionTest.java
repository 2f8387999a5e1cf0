/*
 * Runs the premium flow end to end under Robolectric against the BillingConnectionImpl stub, whose
 * static product and purchase lists each test fills before it starts any activity. Each test
 * starts MainActivity and may open SubscriptionActivity through its floating button. It then idles
 * the main looper so the stub's posted answers reach the screens. The toasts, the list's rows and
 * AdPolicy then show the outcome.
 */
package video_downloader.video.downloader.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.AdPolicy;
import app.ui.PurchaseViewHolder;
import billing.BillingConnectionImpl;
import video_downloader.video.downloader.activities.MainActivity;
import video_downloader.video.downloader.activities.SplashActivity;
import video_downloader.video.downloader.activities.SubscriptionActivity;

/** Premium: the main screen's button lists the subscriptions on sale; an owned one turns ads off. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    @Before
    public void onSale() {
        BillingConnectionImpl.addProduct("premium_monthly", "Premium monthly", "No ads", "$1.99");
        BillingConnectionImpl.addProduct("premium_yearly", "Premium yearly", "No ads for a year", "$9.99");
    }

    @After
    public void closeTheStore() {
        // Both lists are static and outlive the test, so both must be cleared here. Without this,
        // the next setup would add the two products again and the list would show four rows, and a
        // recorded purchase would turn ads off in tests that expect them on.
        BillingConnectionImpl.products.clear();
        BillingConnectionImpl.purchases.clear();
    }

    @Test
    public void premiumButtonListsTheProductsAndNothingIsBought() {
        MainActivity main = startMain();
        SubscriptionActivity premium = openPremium(main);

        assertEquals(View.GONE, premium.binding.loadingText.getVisibility());
        assertEquals(2, premium.binding.recyclerView.getAdapter().getItemCount());
        PurchaseViewHolder first = row(premium, 0);
        assertEquals("Premium monthly", first.productNameView.getText().toString());
        assertEquals("$1.99", first.priceView.getText().toString());
        assertEquals("Premium yearly", row(premium, 1).productNameView.getText().toString());

        first.itemView.performClick();
        // For a product that is not owned, the stub posts USER_CANCELED to the main looper instead
        // of answering at once, so the toast exists only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Purchase cancelled", ShadowToast.getTextOfLatestToast());
        assertTrue(AdPolicy.isAllowed(premium));
    }

    @Test
    public void aSubscriptionBoughtElsewhereTurnsProOnFromThePremiumScreen() {
        MainActivity main = startMain();
        assertTrue(AdPolicy.isAllowed(main));
        // The purchase is recorded after MainActivity's start check has run, so that check saw
        // none (ads allowed); only the premium screen's own query can find it.
        BillingConnectionImpl.purchases.add("premium_monthly");

        SubscriptionActivity premium = openPremium(main);
        assertEquals("You are already subscribed", ShadowToast.getTextOfLatestToast());
        row(premium, 0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // For an owned product, launchBillingFlow returns ITEM_ALREADY_OWNED (7) directly, without
        // calling the listener; the screen is expected to turn ads off and start SplashActivity.
        assertEquals("Item already owned", ShadowToast.getTextOfLatestToast());
        assertFalse(AdPolicy.isAllowed(premium));
        assertEquals(SplashActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStartCheckFollowsTheOwnedSubscriptions() {
        BillingConnectionImpl.purchases.add("premium_yearly");
        assertFalse(AdPolicy.isAllowed(startMain()));

        BillingConnectionImpl.purchases.clear();
        // startMain builds a fresh MainActivity, which queries the now empty purchase list again.
        assertTrue(AdPolicy.isAllowed(startMain()));
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the billing answers that the stub posted to the main looper; without it the
        // start check's results would not have arrived when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static SubscriptionActivity openPremium(MainActivity main) {
        main.binding.subscriptionFab.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), started.getComponent().getClassName());
        SubscriptionActivity premium = Robolectric.buildActivity(SubscriptionActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = premium.binding.recyclerView;
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // this fixed 1080x1920 pass row() would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return premium;
    }

    private static PurchaseViewHolder row(SubscriptionActivity premium, int position) {
        return (PurchaseViewHolder) premium.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }
}

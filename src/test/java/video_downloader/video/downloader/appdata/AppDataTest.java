/*
 * Launches the splash as a returning user against a local server. Its admin panel reports status
 * false and its other paths serve the given app data; the test then builds the screens that read
 * what was kept. The rating dialog is driven through its feedback step to a share chooser, and to
 * its never button. The promo dialog and the apps list are driven through their install buttons,
 * also when no app can open the store. Some tests set preferences directly instead of launching,
 * and the last one turns the connection off to reach the no-internet screen.
 */
package video_downloader.video.downloader.appdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.dispatch.ActionDialog;
import app.extrafeatures.ExtraFeaturesFragment;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.MainActivity;
import video_downloader.video.downloader.activities.NoInternetActivity;
import video_downloader.video.downloader.activities.SettingActivity;
import video_downloader.video.downloader.activities.SplashActivity;
import video_downloader.video.downloader.activities.ThankYouActivity;
import video_downloader.video.downloader.hashtagsfinder.activities.HashTagActivity;

/**
 * The app data that the splash keeps, and what the main screen does with it: the settings rows, the
 * rating and promo dialogs, the thank-you screen on leaving; and the no-internet screen of the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDataTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private static SharedPreferences prefs() {
        // The preferences the app keeps its app data in; mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("isaver_max_pref", 0);
    }

    /** Serves the app data, runs the splash of a returning user until it opens the main screen (the ad settings are kept last). */
    private Intent launch(String appData) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The admin panel gets status false, and every other path gets the app data.
                return new MockResponse().setBody(request.getPath().equals("/adminpanel/settings") ? "{\"status\":false}" : appData);
            }
        });
        server.start(8089);
        // commit rather than apply, so the cleared state is written before the splash reads it.
        // first_launch false skips the terms dialog.
        prefs().edit().clear().putBoolean("first_launch", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Stops once two requests have arrived and app_ads_pref holds native_main, or after 100
        // rounds of 50 ms.
        for (int i = 0; i < 100 && (server.getRequestCount() < 2 || !RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_ads_pref", 0).contains("native_main")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Four seconds of looper time run the splash's delayed start of the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static Intent click(android.app.Activity activity, int row) {
        activity.findViewById(row).performClick();
        // The row's click is recorded as a started intent rather than run, so its target can be
        // read back.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void servedSettingsAreKeptUnderTheNamesTheirScreensRead() throws Exception {
        launch("{\"dev_id\":\"Dev\",\"show_author\":true,\"privacy_policy_url\":\"https://example.org/policy\","
                + "\"contact_link\":\"mailto:help@example.org\",\"interstitial_token\":3}");
        // The default of 5 comes back only if nothing was kept, so reading 3 shows the served
        // value reached app_ads_pref.
        assertEquals(3, RuntimeEnvironment.getApplication().getSharedPreferences("app_ads_pref", 0).getInt("interstitial_token", 5));

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The privacy and feedback rows open their kept links as the intents' data.
        assertEquals("https://example.org/policy", click(settings, R.id.row_privacy).getDataString());
        assertEquals("mailto:help@example.org", click(settings, R.id.row_feedback).getDataString());
        settings.findViewById(R.id.row_about).performClick();
        // The about dialog puts the version name and the kept dev_id on two lines.
        assertEquals("Version 1.0\nDeveloper: Dev", ((TextView) ShadowAlertDialog.getLatestAlertDialog()
                .findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void appDataWithoutTheTokenOpensTheHashtagGenerator() throws Exception {
        Intent next = launch("{\"hashtag_generator\":true}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // nav_extra turns the pager to page 2, whose fragment tag is f2.
        main.binding.bottomNavBar.setSelectedItemId(R.id.nav_extra);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tools = main.getSupportFragmentManager().findFragmentByTag("f2");
        ((ExtraFeaturesFragment) tools).binding.hashtagGenCard.performClick();
        Intent generator = shadowOf(main).getNextStartedActivity();
        assertEquals(HashTagActivity.class.getName(), generator.getComponent().getClassName());
        // The generator screen does not finish itself during setup.
        assertFalse(Robolectric.buildActivity(HashTagActivity.class, generator).setup().get().isFinishing());
    }

    /** Opens the main screen and returns the last dialog that it shows. */
    private static ActionDialog mainScreenDialog() {
        // Builds a new main screen on each call; which dialog it shows depends on the preferences
        // at that moment.
        Robolectric.buildActivity(MainActivity.class).setup();
        return (ActionDialog) ShadowDialog.getLatestDialog();
    }

    /** Rates with the stars, confirms, and returns the feedback step that follows. */
    private static ActionDialog rate(ActionDialog overview, float stars) {
        // Submit stays disabled until a rating is set.
        assertFalse(overview.binding.submitButton.isEnabled());
        overview.binding.ratingBar.setRating(stars);
        overview.binding.submitButton.performClick();
        // 300 ms of looper time let the rating step close and the next step show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(overview.isShowing());
        return (ActionDialog) ShadowDialog.getLatestDialog();
    }

    private static String sentFeedback(ActionDialog feedback, String text) {
        feedback.binding.feedbackText.setText(text);
        feedback.binding.submitButton.performClick();
        assertFalse(feedback.isShowing());
        // The feedback goes out through a chooser started from the application context, so it is
        // read off the application's shadow. The text sits in the wrapped intent.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void ratingDialogSendsFeedbackUntilNever() {
        ActionDialog feedback = rate(mainScreenDialog(), 2);
        // Empty feedback brings a toast, and the dialog stays up.
        feedback.binding.submitButton.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.empty_feedback), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());
        // The text is trimmed and comes last, after the version line and a line holding a single
        // space.
        assertTrue(sentFeedback(feedback, " Too many ads ").endsWith("\nApp 1.0\n \nToo many ads"));

        // A further main screen asks again, and five stars put the rating at the head of the
        // message.
        assertTrue(sentFeedback(rate(mainScreenDialog(), 5), "Great").startsWith("App Rating (5.0)\nDevice ("));

        ActionDialog overview = mainScreenDialog();
        // The negative button ends the asking: a further main screen shows no new dialog, as the
        // unchanged count proves.
        overview.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int shown = ShadowDialog.getShownDialogs().size();
        mainScreenDialog();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** Text is measured by the real (native) graphics, as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void promoDialogShowsOnceAndTheAppsButtonAtAnyTime() {
        // app2 has a title but no package, which the apps list later turns into an error toast.
        prefs().edit().putBoolean("dialog_app_promotion_enabled", true)
                .putString("app1_title", "Editor").putString("app1_package", "com.example.editor")
                .putString("app2_title", "Soon").commit();
        // With promotion enabled, the main screen's dialog is the promo for app1.
        ActionDialog promo = mainScreenDialog();
        assertEquals("Editor", ((TextView) promo.findViewById(R.id.promo_title)).getText().toString());
        promo.findViewById(R.id.promo_install).performClick();
        assertFalse(promo.isShowing());
        // The install button starts a store page intent built from app1_package, from the
        // application context.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.editor", store.getDataString());

        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        // The toolbar's title ends before the apps button.
        assertTrue(main.findViewById(R.id.title).getRight() <= main.findViewById(R.id.btn_ad_show).getLeft());
        // The toolbar button opens the apps list at any time, independent of the promo dialog.
        main.findViewById(R.id.btn_ad_show).performClick();
        Dialog apps = ShadowDialog.getLatestDialog();
        // Each row's promo_title sits three levels below the list. Its great-grandparent is
        // therefore the list, and child i is app i+1.
        LinearLayout list = (LinearLayout) apps.findViewById(R.id.promo_title).getParent().getParent().getParent();
        // The second row has no package, so install shows the error toast and closes the list.
        list.getChildAt(1).findViewById(R.id.promo_install).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
        assertFalse(apps.isShowing());
        // No app opens the store link: the same toast, no crash.
        ShadowToast.reset();
        // checkActivities(true) makes Robolectric throw ActivityNotFoundException when no activity
        // matches an intent. The toast reset just before lets the next assertion see only the new
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The first row has a package, yet its store intent now finds no activity, and the same
        // toast shows.
        list.getChildAt(0).findViewById(R.id.promo_install).performClick();
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheAppShowsTheThankYouScreen() {
        // show_thankyou makes leaving go through ThankYouActivity.
        prefs().edit().putBoolean("show_thankyou", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle runs the main screen's posted work, which ends in this toast.
        assertEquals("No fill.", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        Intent thanks = shadowOf(main).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        ThankYouActivity screen = Robolectric.buildActivity(ThankYouActivity.class, thanks).setup().get();
        // After two seconds of looper time, the screen has finished itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noConnectionShowsTheNoInternetScreenAndItsRetry() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored before the retry.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the splash starts the no-internet screen during setup itself, so
        // no polling is needed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        prefs().edit().clear().putBoolean("first_launch", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NoInternetActivity.class.getName(), next.getComponent().getClassName());

        NoInternetActivity screen = Robolectric.buildActivity(NoInternetActivity.class, next).setup().get();
        // The progress view shows first and gives way to the retry button after two seconds.
        assertEquals(View.VISIBLE, screen.progressView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, screen.progressView.getVisibility());
        assertEquals(View.VISIBLE, screen.retryView.getVisibility());

        // Back online, retry restarts the splash and closes this screen.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        screen.retryView.performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}

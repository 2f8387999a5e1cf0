/*
 * Drives the settings screen by clicking its rows and reads back what each click started, showed
 * or finished. Rows that point elsewhere take their targets from the "isaver_max_pref"
 * preferences, so each test writes those keys after setup and before clicking. The assertions
 * compare the started intent's component or data string. One test turns on activity checking so
 * that intents with no handler fail. The about dialog's text is read from the latest alert dialog.
 */
package video_downloader.video.downloader.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.MainActivity;
import video_downloader.video.downloader.activities.SettingActivity;
import video_downloader.video.downloader.activities.SubscriptionActivity;

/** Settings: the toolbar icon opens the screen, and each row opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Clicks one row by its view id and pops the next started intent from Robolectric's queue, so
     * each call sees only what its own click started; it gives null if the click started nothing.
     */
    private Intent click(SettingActivity activity, int row) {
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void settingsIconOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.settingsIcon.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirPages() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The values are written after setup, so the rows must read them when clicked, not when
        // the screen is created; commit() writes them synchronously, before the first click.
        activity.getSharedPreferences("isaver_max_pref", 0).edit()
                .putString("dev_id", "https://play.google.com/store/apps/developer?id=Dev")
                .putString("privacy_policy_url", "http://127.0.0.1:8089/privacy-policy")
                .putString("contact_link", "mailto:feedback@example.com").commit();
        // Rate and share both point at the store page for this app's own package, so it is built
        // the same way here for comparison.
        String store = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        assertEquals(SubscriptionActivity.class.getName(), click(activity, R.id.row_premium).getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps/developer?id=Dev", click(activity, R.id.row_more_apps).getDataString());
        assertEquals(store, click(activity, R.id.row_rate).getDataString());
        assertEquals("http://127.0.0.1:8089/privacy-policy", click(activity, R.id.row_privacy).getDataString());

        // The started intent carries the actual ACTION_SEND intent in EXTRA_INTENT, as a chooser
        // does.
        Intent share = click(activity, R.id.row_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));

        Intent feedback = click(activity, R.id.row_feedback);
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        assertEquals("mailto:feedback@example.com", feedback.getDataString());

        // The back button finishes the screen instead of starting anything.
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void feedbackAndRatingWithoutAnAppShowTheError() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // With checkActivities on, Robolectric throws for an intent no activity resolves, as on a
        // device without a mail app or store; the screen must turn that into the error toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.row_feedback).performClick();
        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast());
        // Both clicks show the same text, so the record is cleared to make the second assertion
        // depend on the rate click alone.
        ShadowToast.reset();
        activity.findViewById(R.id.row_rate).performClick();
        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheDeveloperOnlyWhenTheAuthorIsShown() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Here dev_id is a plain name, which appears after the "Developer: " label.
        activity.getSharedPreferences("isaver_max_pref", 0).edit().putString("dev_id", "Dev").commit();
        activity.findViewById(R.id.row_about).performClick();
        // Without IsAuthor, only the version line shows.
        assertEquals("Version 1.0", aboutText());

        // Clicking the same row again builds a new dialog, which shows that the flag is read on
        // each click.
        activity.getSharedPreferences("isaver_max_pref", 0).edit().putBoolean("IsAuthor", true).commit();
        activity.findViewById(R.id.row_about).performClick();
        assertEquals("Version 1.0\nDeveloper: Dev", aboutText());
    }

    /**
     * Takes the most recent alert dialog and reads its standard message view.
     */
    private static String aboutText() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}

/*
 * Drives MainActivity under Robolectric. The bottom bar's selection is checked against the pager
 * and the fragment it shows, and the back key against the exit dialog. A shared link is checked
 * against a local server that answers as the TikTok API, with the saved file compared byte for
 * byte.
 */
package video_downloader.video.downloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video_downloader.video.downloader.MainLooper.assertSaved;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.async.GridFragment;
import app.extrafeatures.ExtraFeaturesFragment;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.fragments.DownloadMainFragmentTest;
import video_downloader.video.downloader.hashtagexplore.ExploreHashtagsActivity;

/**
 * The main screen's bottom bar turns the pager to the status saver and the tools pages; a link shared
 * into the app while it is closed starts it on the download page, which asks to download it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A ViewPager2 adapter tags its fragments f plus their item id, which here is the page index.
     * The idle lets the pager settle before it is read.
     */
    private Fragment select(MainActivity main, int item, int page) {
        main.binding.bottomNavBar.setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, main.binding.viewPager.getCurrentItem());
        return main.getSupportFragmentManager().findFragmentByTag("f" + page);
    }

    @Test
    public void bottomBarOpensTheStatusSaverAndTheTools() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(select(main, R.id.nav_status, 1) instanceof GridFragment);
        Fragment tools = select(main, R.id.nav_extra, 2);
        assertTrue(tools instanceof ExtraFeaturesFragment);
        ((ExtraFeaturesFragment) tools).binding.exploreCard.performClick();
        // Robolectric records the started activity instead of running it, so its class can be read
        // back.
        assertEquals(ExploreHashtagsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeTheAppCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press opens the exit dialog; cancel closes it and the activity stays.
        main.onBackPressed();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(!dialog.isShowing() && !main.isFinishing());
        main.onBackPressed();
        // A second back press opens a new dialog, and its exit button finishes the activity.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void linkSharedIntoTheClosedAppIsDownloadedByTheDownloadPage() throws Exception {
        MockWebServer api = new MockWebServer();
        api.setDispatcher(DownloadMainFragmentTest.tiktokApi());
        // Every server in these tests binds port 8089. The finally block shuts this one down so
        // the next test can bind the port again.
        api.start(8089);
        try {
            // ACTION_SEND with text/plain is how another app shares a link. Here it is the launch
            // intent, so the app starts with it.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://www.tiktok.com/@dancer/video/7234");
            MainActivity main = Robolectric.buildActivity(MainActivity.class, share).setup().get();
            // The download page asks first; its first button downloads the link.
            shadowOf(Looper.getMainLooper()).idle();
            android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The dialog shows the shared link unchanged before anything is fetched.
            assertEquals("https://www.tiktok.com/@dancer/video/7234", ((TextView) asked.findViewById(R.id.linkText)).getText().toString());
            asked.findViewById(R.id.firstButton).performClick();

            // The saved name starts with the author handle taken from the link, and its bytes must
            // equal the served video.
            assertSaved("Tiktok_dancer_", DownloadMainFragmentTest.VIDEO);
            // The pager stays on the download page after the save.
            assertEquals(0, main.binding.viewPager.getCurrentItem());
        } finally {
            api.shutdown();
        }
    }
}

package video_downloader.video.downloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.async.GridFragment;
import app.extrafeatures.ExtraFeaturesFragment;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.hashtagexplore.ExploreHashtagsActivity;

/** The main screen's bottom bar turns the pager to the status saver and the tools pages. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
        ((ExtraFeaturesFragment) tools).binding.cardTwo.performClick();
        assertEquals(ExploreHashtagsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeTheAppCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(!dialog.isShowing() && !main.isFinishing());
        main.onBackPressed();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertTrue(main.isFinishing());
    }
}

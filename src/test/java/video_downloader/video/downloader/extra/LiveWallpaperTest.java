/*
 * Builds the live-wallpaper activity under Robolectric and clicks its button. It then checks that
 * the intent the activity's shadow recorded carries the system's live-wallpaper chooser action;
 * Robolectric records the started intent without starting anything.
 */
package video_downloader.video.downloader.extra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;

/** The live-wallpaper screen: its button opens the system's live-wallpaper picker. */
@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperTest {

    @Test
    public void buttonOpensLiveWallpaperPicker() {
        MainActivityLivewallpaper activity = Robolectric.buildActivity(MainActivityLivewallpaper.class).setup().get();
        activity.findViewById(R.id.set_live_wallpaper).performClick();
        // getNextStartedActivity gives null if the click started nothing, so that case fails with
        // a NullPointerException rather than an assertion message.
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}

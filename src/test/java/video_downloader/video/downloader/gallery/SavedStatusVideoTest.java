/*
 * Writes a three-byte clip.mp4 into the saved statuses folder under Downloads, opens the gallery's
 * tab 1 and taps the row's image. The player activity must then be started with the file's
 * absolute path in the videourl extra.
 */
package video_downloader.video.downloader.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.download.web.SavedMediaFragment;
import app.ui.StatusViewHolder;
import video_downloader.video.downloader.activities.GalleryActivity;
import video_downloader.video.downloader.activities.VideoPlayActivity;

/** A saved status video tapped on the gallery's saved-statuses page plays in the app's player. */
@RunWith(RobolectricTestRunner.class)
public class SavedStatusVideoTest {
    @Test
    public void aSavedStatusVideoPlaysInTheAppsPlayer() throws Exception {
        // The bytes are not a real video; only the intent started on the tap is checked.
        File video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapLink/statuses/clip.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Tab 1 is the saved-statuses page; idling lets its fragment commit.
        gallery.binding.bottomBar.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SavedMediaFragment page = null;
        // The loop keeps the last matching fragment; if none is attached, page stays null and the
        // tap below throws.
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SavedMediaFragment) {
                page = (SavedMediaFragment) fragment;
            }
        }
        ((StatusViewHolder) page.binding.recyclerView.findViewHolderForAdapterPosition(0)).mainImage.performClick();
        Intent played = shadowOf(gallery).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), played.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), played.getStringExtra("videourl"));
    }
}

package video_downloader.video.downloader.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.download.web.ImagesFragment;
import app.download.web.VideosFragment;
import app.ui.InstagramFilesAdapter;
import app.ui.MediaItemViewHolder;
import video_downloader.video.downloader.activities.FullViewArrayActivity;
import video_downloader.video.downloader.activities.GalleryActivity;
import video_downloader.video.downloader.activities.VideoPlayActivity;

/** The gallery: saved videos and images newest first; a tap opens the file; delete asks, then removes it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private static File save(String folder, String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapLink/" + folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        file.setLastModified(modified);
        return file;
    }

    private static <T extends Fragment> T page(GalleryActivity gallery, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (File file : ((InstagramFilesAdapter) grid.getAdapter()).files) {
            names.add(file.getName());
        }
        return names;
    }

    private static GalleryActivity openImages() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        gallery.binding.bottomBar.getChildAt(2).performClick();
        return gallery;
    }

    @Test
    public void listsNewestFirstAndOpensTheTappedFile() throws Exception {
        File oldVideo = save("videos", "old.mp4", 1_000_000L);
        save("videos", "new.mp4", 2_000_000L);
        save("videos", "notes.txt", 3_000_000L);
        save("images", "a.jpg", 1_000_000L);
        save("images", "b.jpg", 3_000_000L);

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        gallery.binding.lockIcon.performClick();
        assertTrue(gallery.getSharedPreferences("isaver_max_pref", 0).getBoolean("isBio", false));
        assertEquals("Lock Enabled: true", ShadowToast.getTextOfLatestToast());
        RecyclerView videos = page(gallery, VideosFragment.class).binding.recyclerView;
        assertEquals(List.of("new.mp4", "old.mp4"), names(videos));
        ((MediaItemViewHolder) videos.findViewHolderForAdapterPosition(1)).container.performClick();
        Intent played = shadowOf(gallery).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), played.getComponent().getClassName());
        assertEquals(oldVideo.getAbsolutePath(), played.getStringExtra("videourl"));

        gallery.binding.bottomBar.getChildAt(2).performClick();
        RecyclerView images = page(gallery, ImagesFragment.class).binding.recyclerView;
        assertEquals(List.of("b.jpg", "a.jpg"), names(images));
        ((MediaItemViewHolder) images.findViewHolderForAdapterPosition(1)).container.performClick();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FullViewArrayActivity.class.getName(), opened.getComponent().getClassName());

        FullViewArrayActivity full = Robolectric.buildActivity(FullViewArrayActivity.class, opened).setup().get();
        assertEquals(2, full.binding.viewPager.getAdapter().getCount());
        assertEquals(1, full.binding.viewPager.getCurrentItem());
        full.binding.previousButton.performClick();
        assertEquals(0, full.binding.viewPager.getCurrentItem());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsRow() throws Exception {
        File older = save("images", "a.jpg", 1_000_000L);
        File newer = save("images", "b.jpg", 3_000_000L);
        GalleryActivity gallery = openImages();
        RecyclerView images = page(gallery, ImagesFragment.class).binding.recyclerView;

        ((MediaItemViewHolder) images.findViewHolderForAdapterPosition(0)).container.performLongClick();
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        options.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(newer.exists());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertEquals(List.of("a.jpg"), names(images));
        assertEquals(1, images.getChildCount());
    }
}

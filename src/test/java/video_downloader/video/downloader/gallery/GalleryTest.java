/*
 * Exercises the gallery's videos and images pages. Files are written under Downloads in videos and
 * images folders with set modification times, and each list must come out newest first. A page is
 * found by idling and scanning the activity's fragments; the images page is reached through
 * bottom-bar child 2. A tap starts VideoPlayActivity or FullViewArrayActivity by what the row
 * holds, and a long press opens an options list whose second item deletes after a confirmation and
 * whose third shares.
 */
package video_downloader.video.downloader.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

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
import video_downloader.video.downloader.SharedStorage;
import video_downloader.video.downloader.activities.FullViewArrayActivity;
import video_downloader.video.downloader.activities.GalleryActivity;
import video_downloader.video.downloader.activities.VideoPlayActivity;

/** The gallery: saved videos and images newest first; a tap opens the file; delete asks, then removes it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    /**
     * Writes three bytes to the app's Downloads folder under folder/name and returns the file;
     * name may hold a subfolder, as album/c.jpg, whose folders are made first.
     */
    private static File save(String folder, String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapLink/" + folder + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // The lists sort on this time, so a larger value puts the file earlier, e.g. 3,000,000
        // before 1,000,000.
        file.setLastModified(modified);
        return file;
    }

    /**
     * Only idles and looks, so the caller must have picked the tab before calling; a missing page
     * fails with an AssertionError naming the class.
     */
    private static <T extends Fragment> T page(GalleryActivity gallery, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Names come straight from the adapter's files list, so the order checked is the adapter's own
     * and not what happens to be drawn.
     */
    private static List<String> names(RecyclerView grid) {
        List<String> names = new ArrayList<>();
        for (File file : ((InstagramFilesAdapter) grid.getAdapter()).files) {
            names.add(file.getName());
        }
        return names;
    }

    /**
     * Builds the gallery and clicks bottom-bar child 2, the images page; callers still go through
     * page so the fragment commits.
     */
    private static GalleryActivity openImages() {
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        gallery.binding.bottomBar.getChildAt(2).performClick();
        return gallery;
    }

    @Test
    public void listsNewestFirstAndOpensTheTappedFile() throws Exception {
        // notes.txt is the newest file in videos but is not a video, so the page lists only
        // new.mp4 then old.mp4.
        File oldVideo = save("videos", "old.mp4", 1_000_000L);
        save("videos", "new.mp4", 2_000_000L);
        save("videos", "notes.txt", 3_000_000L);
        save("images", "a.jpg", 1_000_000L);
        save("images", "b.jpg", 3_000_000L);
        save("images", "c.mp4", 500_000L);

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Clicking the lock icon stores isBio as true and shows the toast checked below.
        gallery.binding.lockIcon.performClick();
        assertTrue(gallery.getSharedPreferences("isaver_max_pref", 0).getBoolean("isBio", false));
        assertEquals("Lock Enabled: true", ShadowToast.getTextOfLatestToast());
        RecyclerView videos = page(gallery, VideosFragment.class).binding.recyclerView;
        assertEquals(List.of("new.mp4", "old.mp4"), names(videos));
        ((MediaItemViewHolder) videos.findViewHolderForAdapterPosition(1)).container.performClick();
        // Row 1 is old.mp4, so the player gets its absolute path in the videourl extra.
        Intent played = shadowOf(gallery).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), played.getComponent().getClassName());
        assertEquals(oldVideo.getAbsolutePath(), played.getStringExtra("videourl"));

        gallery.binding.bottomBar.getChildAt(2).performClick();
        RecyclerView images = page(gallery, ImagesFragment.class).binding.recyclerView;
        // c.mp4 stays on the images page although it is a video; by time the order is b.jpg
        // (3,000,000), a.jpg (1,000,000), c.mp4 (500,000).
        assertEquals(List.of("b.jpg", "a.jpg", "c.mp4"), names(images));
        // Each row opens as what it holds, whichever row was bound last.
        MediaItemViewHolder clip = (MediaItemViewHolder) images.findViewHolderForAdapterPosition(2);
        // The video row in the images grid shows a play button and opens the player, while a
        // picture row opens the swiping viewer.
        assertEquals(View.VISIBLE, clip.playButton.getVisibility());
        clip.container.performClick();
        assertEquals(VideoPlayActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        ((MediaItemViewHolder) images.findViewHolderForAdapterPosition(1)).container.performClick();
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals(FullViewArrayActivity.class.getName(), opened.getComponent().getClassName());

        FullViewArrayActivity full = Robolectric.buildActivity(FullViewArrayActivity.class, opened).setup().get();
        // The viewer gets all three files of the page and opens at the tapped index 1; the
        // previous button then moves it to 0.
        assertEquals(3, full.binding.viewPager.getAdapter().getCount());
        assertEquals(1, full.binding.viewPager.getCurrentItem());
        full.binding.previousButton.performClick();
        assertEquals(0, full.binding.viewPager.getCurrentItem());
    }

    @Test
    public void deleteAsksThenRemovesTheFileAndItsRow() throws Exception {
        // Two files with different times fix the order b.jpg, a.jpg before anything is deleted.
        File older = save("images", "a.jpg", 1_000_000L);
        File newer = save("images", "b.jpg", 3_000_000L);
        // A folder that still holds a file can't be deleted.
        File album = save("images", "album/c.jpg", 0L).getParentFile();
        // The folder's time is set after its child was written, since writing the child changes
        // it; 500,000 puts album last.
        album.setLastModified(500_000L);
        GalleryActivity gallery = openImages();
        RecyclerView images = page(gallery, ImagesFragment.class).binding.recyclerView;

        ((MediaItemViewHolder) images.findViewHolderForAdapterPosition(0)).container.performLongClick();
        // A long press shows an options list; item 1 is delete, which opens a second, confirming
        // dialog.
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        options.getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Nothing is removed before the confirmation is pressed.
        assertTrue(newer.exists());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(newer.exists());
        assertTrue(older.exists());
        // Only b.jpg's row goes: two entries stay in the adapter and two child views in the list.
        assertEquals(List.of("a.jpg", "album"), names(images));
        assertEquals(2, images.getChildCount());

        ((MediaItemViewHolder) images.findViewHolderForAdapterPosition(1)).container.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Idling lets the confirming dialog appear before its button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the album, which still holds c.jpg, fails, so the folder and its row both stay.
        assertTrue(album.exists());
        assertEquals(List.of("a.jpg", "album"), names(images));
    }

    @Test
    public void aSavedVideoAndPictureAreSharedAsContent() throws Exception {
        // Both pages share their newest row through the same long-press path.
        SharedStorage.asOnADevice();
        File video = save("videos", "clip.mp4", 1_000_000L);
        File picture = save("images", "a.jpg", 1_000_000L);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertSharedAsContent(gallery, page(gallery, VideosFragment.class).binding.recyclerView, video);
        // Switches to the images page before looking for its fragment.
        gallery.binding.bottomBar.getChildAt(2).performClick();
        assertSharedAsContent(gallery, page(gallery, ImagesFragment.class).binding.recyclerView, picture);
    }

    /** Share, the third option of a long press: another app gets a FileProvider content: URI, with read access. */
    private static void assertSharedAsContent(GalleryActivity gallery, RecyclerView grid, File file) throws Exception {
        ((MediaItemViewHolder) grid.findViewHolderForAdapterPosition(0)).container.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // The started chooser wraps the send intent in EXTRA_INTENT.
        Intent shared = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The content URI must read back exactly the file's bytes.
        assertArrayEquals(Files.readAllBytes(file.toPath()), gallery.getContentResolver().openInputStream(stream).readAllBytes());
    }
}

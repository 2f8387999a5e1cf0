/*
 * Drives the gallery screen under Robolectric through its bottom-bar tabs: tab 1 holds saved
 * statuses, tab 3 saved audio, and the lock switch sits on the activity itself. Each status test
 * first writes a picture into the WhatsApp statuses folder and saves it through the status saver's
 * list. This way the gallery starts from a file the app copied into Downloads itself. The helpers
 * idle the main looper around clicks, because fragment swaps, dialogs and their results only
 * settle once queued main-thread work has run.
 */
package video_downloader.video.downloader.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.async.ListFragment;
import app.download.web.SavedMediaFragment;
import app.ui.MediaViewHolder;
import app.ui.SongViewHolder;
import app.ui.StatusViewHolder;
import screens.AudioListFragment;
import video_downloader.video.downloader.MainLooper;
import video_downloader.video.downloader.SharedStorage;
import video_downloader.video.downloader.activities.FullImageActivity;
import video_downloader.video.downloader.activities.GalleryActivity;

/** The gallery's saved-statuses and audio pages, its lock switch and the full-size picture. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPagesTest {
    /**
     * Clicks the bottom-bar child at index tab, then returns the first attached fragment of the
     * given class; a wrong tab index or a missing page fails with an AssertionError naming the
     * class.
     */
    private static <T extends Fragment> T page(GalleryActivity gallery, int tab, Class<T> type) {
        gallery.binding.bottomBar.getChildAt(tab).performClick();
        // The fragment transaction started by the click only commits once queued main-thread work
        // runs, so the scan below would find nothing without this.
        shadowOf(Looper.getMainLooper()).idle();
        // Every fragment the manager holds is scanned, not only the visible one, so if several of
        // the type are attached the first in the list wins.
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Presses the positive button of the most recently shown dialog. The first idle lets the
     * dialog appear; the second lets the click's work, such as a delete and list refresh, finish
     * before the caller asserts.
     */
    private static void confirm() {
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves the status at the top of the status saver's grid, as its Save button does. */
    private static File saveStatus(File status) throws Exception {
        // A bare FragmentActivity hosts the ListFragment, so the saver runs without the rest of
        // the app's screens.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ListFragment saver = new ListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, saver).commitNow();
        // Row 0 may not be bound right after the commit, so the test waits for its holder before
        // clicking it.
        MainLooper.await(() -> saver.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ((MediaViewHolder) saver.recyclerView.findViewHolderForAdapterPosition(0)).clickLayout.performClick();
        // The copy is expected under Downloads in a statuses folder with the same file name, e.g.
        // sunset.png ends up as statuses/sunset.png.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapLink/statuses/" + status.getName());
        // Returns only once the copy exists, so callers can read it and open the gallery straight
        // away.
        MainLooper.await(saved::exists);
        return saved;
    }

    /**
     * Writes a 40 by 30 PNG into the WhatsApp statuses folder under external storage, making its
     * folders first; the full-size test checks these same dimensions later.
     */
    private static File whatsAppStatus(String name) throws Exception {
        File status = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses/" + name);
        status.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(status)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return status;
    }

    /**
     * One saved picture gives exactly one row on tab 1, and its play button is invisible because
     * the file is not a video.
     */
    @Test
    public void aSavedStatusIsSharedRepostedAndDeletedFromItsPage() throws Exception {
        SharedStorage.asOnADevice();
        File saved = saveStatus(whatsAppStatus("sunset.png"));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView grid = page(gallery, 1, SavedMediaFragment.class).binding.recyclerView;
        assertEquals(1, grid.getAdapter().getItemCount());
        StatusViewHolder row = (StatusViewHolder) grid.findViewHolderForAdapterPosition(0);
        assertEquals(View.INVISIBLE, row.playButton.getVisibility());

        row.shareButton.performClick();
        // The share button starts a chooser whose EXTRA_INTENT wraps the actual send intent.
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Another app gets a content: URI of the app's FileProvider, with read access, that reads the saved file.
        android.net.Uri stream = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((shared.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading the URI back through the content resolver must give exactly the bytes of the
        // saved copy.
        assertArrayEquals(Files.readAllBytes(saved.toPath()), gallery.getContentResolver().openInputStream(stream).readAllBytes());
        // Repost sends to the com.whatsapp package with the same content URI the share used.
        row.repostButton.performClick();
        Intent repost = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, repost.getAction());
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(stream, repost.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete asks first; after the confirmation the file is gone and the grid adapter has no
        // rows left.
        row.deleteButton.performClick();
        confirm();
        assertFalse(saved.exists());
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    /** Pictures are decoded by the real (native) graphics, as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aStatusPictureOpensFullSizeAndBackCloses() throws Exception {
        File saved = saveStatus(whatsAppStatus("beach.png"));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        RecyclerView grid = page(gallery, 1, SavedMediaFragment.class).binding.recyclerView;
        ((StatusViewHolder) grid.findViewHolderForAdapterPosition(0)).mainImage.performClick();
        // Tapping the picture starts an activity that gets the saved file's absolute path in the
        // myimgfile extra.
        Intent opened = shadowOf(gallery).getNextStartedActivity();
        assertEquals(saved.getAbsolutePath(), opened.getStringExtra("myimgfile"));

        // The full-size screen is built from that very intent, as the system would launch it.
        FullImageActivity full = Robolectric.buildActivity(FullImageActivity.class, opened).setup().get();
        // The drawable is set only once decoding has finished, so the test waits for it before
        // reading the bitmap.
        MainLooper.await(() -> full.binding.photoView.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) full.binding.photoView.getDrawable()).getBitmap();
        // 40 by 30 matches the bitmap whatsAppStatus wrote, so the shown picture keeps the file's
        // own size.
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
        full.binding.backButton.performClick();
        assertTrue(full.isFinishing());
    }

    /**
     * An mp3 under the Downloads videos folder is listed on tab 3 as an audio row, and the row
     * shows song.mp3 rather than the whole file name.
     */
    @Test
    public void aSavedAudioFilePlaysPausesAndIsDeleted() throws Exception {
        File audio = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapLink/videos/clip_audio_mp4_song.mp3");
        audio.getParentFile().mkdirs();
        Files.write(audio.toPath(), new byte[]{1, 2, 3});
        // ShadowMediaPlayer only plays a data source it has media info for; this gives the file a
        // 60,000 ms duration and no preparation delay, so play starts at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        AudioListFragment songs = page(gallery, 3, AudioListFragment.class);
        // The fragment's root view is itself the RecyclerView.
        RecyclerView list = (RecyclerView) songs.requireView();
        SongViewHolder row = (SongViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("song.mp3", row.title.getText().toString());

        // Play, pause, then play again: each press flips the shared player's state and which of
        // the two buttons is visible.
        row.playButton.performClick();
        assertTrue(songs.player.isPlaying());
        assertEquals(View.VISIBLE, row.pauseButton.getVisibility());
        row.pauseButton.performClick();
        assertFalse(songs.player.isPlaying());
        assertEquals(View.VISIBLE, row.playButton.getVisibility());
        row.playButton.performClick();
        assertTrue(songs.player.isPlaying());

        // A long press on the row asks to delete; confirming removes the file, empties the list,
        // leaves the fragment's player null and shows a toast.
        row.layout.performLongClick();
        confirm();
        assertFalse(audio.exists());
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(songs.player);
        assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLockSwitchTurnsTheLockOnAndOff() {
        // The switch starts unchecked; each click stores its new state as isBio in the
        // isaver_max_pref preferences and shows it in a toast.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertFalse(gallery.binding.lockSwitch.isChecked());
        gallery.binding.lockSwitch.performClick();
        // Idling lets the switch's listener finish before the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gallery.getSharedPreferences("isaver_max_pref", 0).getBoolean("isBio", false));
        assertEquals("Lock Enabled true", ShadowToast.getTextOfLatestToast());
        gallery.binding.lockSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default here is true, so the check only passes if false was actually stored.
        assertFalse(gallery.getSharedPreferences("isaver_max_pref", 0).getBoolean("isBio", true));
        assertEquals("Lock Enabled false", ShadowToast.getTextOfLatestToast());
    }
}

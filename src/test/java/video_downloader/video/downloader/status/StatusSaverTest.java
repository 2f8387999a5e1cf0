/*
 * Runs the status page inside the main screen. The test picks its bottom-nav tab, waits for the
 * grid and lays it out at a fixed size. It then checks names and play icons, opening a video and
 * saving a picture. The second test skips the storage setup and follows the dialog through to the
 * permission request.
 */
package video_downloader.video.downloader.status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.async.GridFragment;
import app.ui.MediaViewHolder;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.SharedStorage;
import video_downloader.video.downloader.activities.MainActivity;

/** Status saver (the main screen's page 1): the WhatsApp statuses show newest first, and Save copies one and says where. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * Selecting the tab turns the pager to page 1; after idling, that page's fragment is found by
     * the tag "f1", which matches its index.
     */
    private static GridFragment statusPage(MainActivity main) {
        main.binding.bottomNavBar.setSelectedItemId(R.id.nav_status);
        shadowOf(Looper.getMainLooper()).idle();
        return (GridFragment) main.getSupportFragmentManager().findFragmentByTag("f1");
    }

    @Test
    public void listsTheStatusesAndSavesOne() throws Exception {
        // The second test leaves this call out and gets the storage dialog instead of the grid.
        SharedStorage.asOnADevice();
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        File picture = new File(statuses, "old.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        picture.setLastModified(1_000_000L);
        File video = new File(statuses, "new.mp4");
        Files.write(video.toPath(), new byte[]{4, 5});
        video.setLastModified(2_000_000L);
        // .nomedia sits in the folder, but the count below is 2, so it is left out of the list.
        new File(statuses, ".nomedia").createNewFile();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = statusPage(main).recyclerView;
        // Polls up to 250 times at 20 ms, about five seconds, idling the main looper each round so
        // that work posted back from loading runs; if no adapter ever appears, the next line fails
        // on null.
        for (int i = 0; i < 250 && grid.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, grid.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition only returns holders that have been laid out, so the
        // grid is measured and laid out at 1080x1920 first.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);

        MediaViewHolder newest = (MediaViewHolder) grid.findViewHolderForAdapterPosition(0);
        MediaViewHolder oldest = (MediaViewHolder) grid.findViewHolderForAdapterPosition(1);
        assertEquals("new.mp4", newest.profileName.getText().toString());
        assertEquals(View.VISIBLE, newest.playImage.getVisibility());
        assertEquals("old.jpg", oldest.profileName.getText().toString());
        // The play icon is VISIBLE for the .mp4 and INVISIBLE, not GONE, for the .jpg.
        assertEquals(View.INVISIBLE, oldest.playImage.getVisibility());

        // A tapped video opens in a player app, which reads it through the app's FileProvider.
        newest.mainImage.performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The read grant is what lets the other app open the content URI; reading it back through
        // the resolver checks that it resolves to the video's bytes {4, 5}.
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertArrayEquals(new byte[]{4, 5}, main.getContentResolver().openInputStream(play.getData()).readAllBytes());

        // Clearing the toast record makes the poll below wait for the save's own toast rather than
        // any earlier one.
        ShadowToast.reset();
        oldest.clickLayout.performClick();
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Copies go under Downloads/SnapLink/statuses/ with the original file name, and the toast
        // spells out the full path.
        String folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/SnapLink/statuses/";
        assertEquals("Saved to " + folder + "old.jpg", ShadowToast.getTextOfLatestToast());
        // The copy must hold the original bytes {1, 2, 3}.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(folder, "old.jpg").toPath()));
    }

    @Test
    public void withoutStorageAccessThePageAsksForIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        statusPage(activity);
        // Tapping the dialog's positive button must lead to a request for WRITE_EXTERNAL_STORAGE
        // alone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}

/*
 * Checks that the status grid lists files from the WhatsApp .Statuses folder under external
 * storage, newest modification time first, and lists them again on refresh. Files are made with
 * fixed timestamps, and the fragment is attached with commitNow. MainLooper.await then waits for
 * the adapter, which only appears once loading finishes. Refresh is triggered through the
 * SwipeRefreshLayout's stored listener, and the spinner state is checked before and after the new
 * adapter arrives.
 */
package video_downloader.video.downloader.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.async.GridFragment;
import app.ui.MediaViewHolder;
import video_downloader.video.downloader.MainLooper;

/** The second status grid: the statuses newest first, listed again on a pull. */
@RunWith(RobolectricTestRunner.class)
public class StatusGridTest {
    /**
     * Writes a one-byte file with a given modification time; only these times decide the order, so
     * 2,000,000 ms lists ahead of 1,000,000 ms.
     */
    private static void status(String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
        file.setLastModified(modified);
    }

    private static String name(RecyclerView grid, int position) {
        // Returns the name label of the holder at a position; the cast fails if that position has
        // no laid-out holder.
        return ((MediaViewHolder) grid.findViewHolderForAdapterPosition(position)).profileName.getText().toString();
    }

    @Test
    public void listsNewestFirstAndRefreshesOnAPull() throws Exception {
        status("old.jpg", 1_000_000L);
        status("new.mp4", 2_000_000L);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GridFragment grid = new GridFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        MainLooper.await(() -> grid.recyclerView.getAdapter() != null);
        assertEquals(2, grid.recyclerView.getAdapter().getItemCount());
        assertEquals("new.mp4", name(grid.recyclerView, 0));
        assertEquals("old.jpg", name(grid.recyclerView, 1));

        status("newest.jpg", 3_000_000L);
        // Keeps the first adapter so the wait below can tell when refresh has swapped in a new
        // one.
        RecyclerView.Adapter before = grid.recyclerView.getAdapter();
        // Reading the private mListener field by reflection gives the same listener a swipe
        // gesture would call.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(grid.swipeRefreshLayout)).onRefresh();
        // Right after onRefresh, the spinner and loading view are on, before the new list is in.
        assertTrue(grid.swipeRefreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, grid.loadingView.getVisibility());
        MainLooper.await(() -> grid.recyclerView.getAdapter() != before);
        assertEquals(3, grid.recyclerView.getAdapter().getItemCount());
        // newest.jpg, at 3,000,000 ms, goes ahead of the two earlier files.
        assertEquals("newest.jpg", name(grid.recyclerView, 0));

        // Advancing the looper two seconds lets delayed work end the refresh state and hide the
        // loading view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(grid.swipeRefreshLayout.isRefreshing());
        assertEquals(View.GONE, grid.loadingView.getVisibility());
        assertEquals(View.GONE, grid.emptyView.getVisibility());
    }
}

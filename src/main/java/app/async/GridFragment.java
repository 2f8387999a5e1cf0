/*
 * Builds the status grid page: onCreateView binds the grid, refresh layout, empty and loading
 * views, records the external storage root as storagePath, wires pull-to-refresh to a
 * SwipeRefreshTask and starts the first listing before asking for storage access. The listing runs
 * in a StatusListTask built from this fragment and its activity, so the view and activity fields
 * must be set before reload is called, which is why onCreateView assigns them first. The static
 * caches outlive any single fragment instance.
 */
package app.async;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;

import com.google.android.exoplayer2.analytics.SwipeRefreshTask;
import tasks.StatusListTask;
import video_downloader.video.downloader.R;

/**
 * The second status grid: the WhatsApp statuses, newest first (a StatusListTask lists them with
 * MultiComparator 17 and ResultDispatcher 2 shows them), refreshed by a pull (SwipeRefreshTask,
 * then ViewUpdater 2). It is the status saver page (MainActivity's page 1) and, like the plainer
 * ListFragment it extends, asks for storage access first.
 */
public class GridFragment extends ListFragment {
    /** The grid's entries kept between loads; a pull to refresh clears them. */
    public static models.Item[] cachedItems;
    /** The last listing kept between loads; a pull to refresh clears it. */
    public static Object cachedResult;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View emptyView;
    public View loadingView;
    public Activity activity;
    /** The storage folder under which the statuses are looked for. */
    public String storagePath = "";
    /** While a pull reloads, the empty view follows the statuses shown so far (getCachedContent). */
    public boolean checkContent = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status_grid, container, false);
        // recyclerView is the field inherited from ListFragment, so code written against the base
        // class sees this grid.
        recyclerView = view.findViewById(R.id.gridRecyclerView);
        swipeRefreshLayout = view.findViewById(R.id.gridRefreshLayout);
        emptyView = view.findViewById(R.id.gridEmptyView);
        loadingView = view.findViewById(R.id.gridLoadingView);
        activity = requireActivity();
        storagePath = Environment.getExternalStorageDirectory().getPath();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshTask(this, true));
        reload();
        // The listing is started before the permission check, so it does not wait for the prompt's
        // answer.
        askForStorage();
        return view;
    }

    /** The entries of the storage folder; null when it cannot be read. */
    public File[] getContentSource() {
        return new File(storagePath).listFiles();
    }

    /** The statuses the grid shows now. */
    public RecyclerView.Adapter getCachedContent() {
        // getAdapter returns null until a listing has installed an adapter.
        return recyclerView.getAdapter();
    }

    public void reload() {
        new StatusListTask(this, activity).execute();
    }
}

/*
 * Inflates the file list layout for a fragment and finds the grid inside its pull-to-refresh root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import video_downloader.video.downloader.R;

/** The views of app.download.web.SavedMediaFragment (layout fragment_file_list): a grid under pull-to-refresh. */
public final class SavedMediaBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    private SavedMediaBinding(SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = refreshLayout.findViewById(R.id.recyclerView);
    }

    public static SavedMediaBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // The container is passed with attachToRoot false, so layout params come from the parent
        // while the fragment manager still does the attaching.
        return new SavedMediaBinding((SwipeRefreshLayout) inflater.inflate(R.layout.fragment_file_list, container, false));
    }
}

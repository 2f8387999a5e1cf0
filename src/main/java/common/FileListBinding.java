/*
 * Inflates the fragment_file_list layout into a detached SwipeRefreshLayout root and keeps that
 * root together with its RecyclerView, so a screen reaches both through one object and hands
 * getRoot to its fragment.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import video_downloader.video.downloader.R;

/** The views of a gallery page (layout fragment_file_list): a grid of saved files under pull-to-refresh. */
public final class FileListBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    private FileListBinding(SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    public static FileListBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, the container only supplies layout parameters, and the caller
        // adds the returned root itself. The cast requires the layout's root element to be a
        // SwipeRefreshLayout.
        SwipeRefreshLayout root = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_file_list, container, false);
        return new FileListBinding(root, root.findViewById(R.id.recyclerView));
    }

    public View getRoot() {
        return swipeRefresh;
    }
}

/*
 * Inflates the follow list layout inside a parent container and binds its floating button, login
 * button, list and pull-to-refresh, each resolved once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import video_downloader.video.downloader.R;

/** The views of a followers / following page (layout follow_list). */
public final class FollowListBinding {
    public final CoordinatorLayout root;
    public final FloatingActionButton fab;
    public final Button loginButton;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The constructor is private, so inflate is the only way to build one.
     */
    private FollowListBinding(CoordinatorLayout root) {
        this.root = root;
        this.fab = root.findViewById(R.id.fab);
        this.loginButton = root.findViewById(R.id.loginButton);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout);
    }

    public static FollowListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent is given with attachToRoot false, so the root gets layout params from the
        // container, but the caller still has to add it.
        return new FollowListBinding((CoordinatorLayout) layoutInflater.inflate(R.layout.follow_list, viewGroup, false));
    }
}

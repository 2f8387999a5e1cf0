/*
 * Ends a refresh on a GridFragment: hides its loading view, stops the pull spinner and sets the
 * empty view from the grid's current adapter.
 */
package app.async;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * GridFragment's UI step 2, posted two seconds after a pull (SwipeRefreshTask): the loading view
 * and the spinner stop, and the empty view shows when no status was found.
 */
public final class ViewUpdater implements Runnable {
    public final GridFragment fragment;
    public final int step;

    public ViewUpdater(GridFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public void run() {
        fragment.loadingView.setVisibility(View.GONE);
        fragment.swipeRefreshLayout.setRefreshing(false);
        RecyclerView.Adapter adapter = fragment.recyclerView.getAdapter();
        // A missing adapter counts as empty, so the empty view shows when no listing has installed
        // one yet.
        fragment.emptyView.setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}

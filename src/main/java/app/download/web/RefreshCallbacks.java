/*
 * Serves SavedMediaFragment as both its swipe-to-refresh listener and the receiver of a resolved
 * file path.
 */
package app.download.web;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.PathCallback;
import providers.SavedFileOpener;

public final class RefreshCallbacks implements SwipeRefreshLayout.OnRefreshListener, PathCallback {

    public final SavedMediaFragment fragment;

    public RefreshCallbacks(SavedMediaFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onRefresh() {
        fragment.loadMedia();
        // The spinner is cleared as soon as loadMedia returns.
        fragment.binding.refreshLayout.setRefreshing(false);
    }


    @Override
    public final void onPathResult(String path) {
        // A null path posts SavedMediaUiRunnable code 2 to the UI thread instead of opening
        // anything.
        if (path != null) {
            SavedFileOpener.open(fragment.requireActivity(), path, "v");
        } else {
            fragment.requireActivity().runOnUiThread(new SavedMediaUiRunnable(fragment, 2));
        }
    }
}

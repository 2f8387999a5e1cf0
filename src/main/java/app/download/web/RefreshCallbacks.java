package app.download.web;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.PathCallback;
import providers.SavedFileOpener;

public final class RefreshCallbacks implements SwipeRefreshLayout.OnRefreshListener, PathCallback {

    public final SavedMediaFragment cb;

    public RefreshCallbacks(SavedMediaFragment newInstance) {
        cb = newInstance;
    }


    @Override
    public final void onRefresh() {
        // Reloads media, then stops the swipe spinner. The spinner only clears once loadMedia has
        // returned.
        cb.loadMedia();
        ((SwipeRefreshLayout) cb.binding.refreshLayout).setRefreshing(false);
    }


    @Override
    public final void onPathResult(String type) {
        // A non-null path is opened with mode "v". A null path posts UI step 2 on the main thread
        // instead.
        if (type != null) {
            SavedFileOpener.open(cb.requireActivity(), type, "v");
        } else {
            cb.requireActivity().runOnUiThread(new SavedMediaUiRunnable(cb, 2));
        }
    }
}

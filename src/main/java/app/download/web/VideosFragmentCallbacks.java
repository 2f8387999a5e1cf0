/*
 * One object serves VideosFragment as its activity-result callback, refresh listener and file
 * callback; every route except deletion ends in loadVideos.
 */
package app.download.web;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callbacks.FileCallback;

/**
 * The videos page's callbacks: pulling down lists the folder again and stops the spinner; a result
 * from a screen it started lists it again too; a deleted file needs nothing more (its row is gone).
 */
public final class VideosFragmentCallbacks implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener, FileCallback {
    public final VideosFragment fragment;

    public VideosFragmentCallbacks(VideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        fragment.loadVideos();
    }

    @Override
    public void onRefresh() {
        // setRefreshing(false) follows loadVideos directly rather than waiting for any later
        // signal, so the spinner stops as soon as that call returns.
        fragment.loadVideos();
        fragment.binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onFileDeleted(String path) {
    }
}

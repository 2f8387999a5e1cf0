/*
 * Handles a pull-to-refresh gesture on a GridFragment. When enabled, it clears the fragment's
 * static caches, sets the empty and loading views, starts the refresh spinner, reloads and
 * schedules a ViewUpdater two seconds later. The fragment is held as Object and cast on each
 * refresh. Any exception in that sequence is shown as a toast on the fragment's activity instead
 * of propagating.
 */
package com.google.android.exoplayer2.analytics;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import utils.ToastHelper;

import android.os.Handler;
import android.view.View;



import app.async.GridFragment;
import app.async.ViewUpdater;

public final class SwipeRefreshTask implements SwipeRefreshLayout.OnRefreshListener {
    public final boolean shouldRefresh;
    public final Object fragment;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        GridFragment gridFragment = (GridFragment) this.fragment;
        // With shouldRefresh false, onRefresh returns without touching the fragment or its caches.
        if (this.shouldRefresh) {
            try {
                // The static caches are cleared before the path check, so they are dropped even
                // when no reload follows.
                GridFragment.cachedItems = null;
                GridFragment.cachedResult = null;
                // An empty storage path or a null content source skips every view change, the
                // reload and the delayed update.
                if (!gridFragment.storagePath.equals("") && gridFragment.getContentSource() != null) {
                    // With checkContent set, the empty view stays visible only while
                    // getCachedContent() returns null; without it the empty view is always hidden.
                    if (gridFragment.checkContent) {
                        if (gridFragment.getCachedContent() != null) {
                            gridFragment.emptyView.setVisibility(View.GONE);
                        } else {
                            gridFragment.emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        gridFragment.emptyView.setVisibility(View.GONE);
                    }
                    gridFragment.loadingView.setVisibility(View.VISIBLE);
                    gridFragment.swipeRefreshLayout.setRefreshing(true);
                    gridFragment.reload();
                    // new Handler() binds to the calling thread's looper; the ViewUpdater built
                    // with argument 2 runs on it 2000 ms after the reload is started.
                    new Handler().postDelayed(new ViewUpdater(gridFragment, 2), 2000L);
                }
            } catch (Exception e) {
                ToastHelper.show(gridFragment.activity, "Error in swipe refresh " + e.getMessage());
            }
        }
    }

    public SwipeRefreshTask(Object fragment, boolean shouldRefresh) {
        this.fragment = fragment;
        this.shouldRefresh = shouldRefresh;
    }
}

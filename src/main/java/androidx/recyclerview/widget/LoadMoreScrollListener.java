/*
 * Reacts to a list coming to rest at its bottom by showing a fragment's floating button; the
 * fragment is cast by kind on every call.
 */
package androidx.recyclerview.widget;

import android.view.View;

import app.ui.followers.FollowersFragment;
import app.ui.followers.FollowingFragment;

/**
 * The app's scroll listener (not RecyclerView's) for the followers pages: a
 * followers (kind 2) or following (other kinds) list scrolled to its end shows the page's button
 * that loads the next page (FollowersClickListener / FollowingClickListener 0).
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final Object fragment;
    public final int kind;

    public LoadMoreScrollListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // canScrollVertically(1) is false only when the list cannot move further down, so the
        // button appears once scrolling stops at the last row, not during a fling or in mid-list.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.canScrollVertically(1)) {
            return;
        }
        // A kind that does not match the fragment's real class fails here with a
        // ClassCastException.
        if (kind == 2) {
            ((FollowersFragment) fragment).binding.fab.setVisibility(View.VISIBLE);
        } else {
            ((FollowingFragment) fragment).binding.fab.setVisibility(View.VISIBLE);
        }
    }
}

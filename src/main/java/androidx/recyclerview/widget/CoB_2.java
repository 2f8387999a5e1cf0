package androidx.recyclerview.widget;

import android.view.View;

import app.ui.followers.FollowersFragment;
import app.ui.followers.FollowingFragment;

/**
 * One of the app's small listeners (not RecyclerView's), under the name its caller gives it: a
 * followers (kind 2) or following (other kinds) list scrolled to its end shows the page's button
 * that loads the next page (FollowersClickListener / FollowingClickListener 0).
 */
public final class CoB_2 extends RecyclerView.OnScrollListener {
    public final Object cOC;
    public final int CoB;

    public CoB_2(Object cOC, int CoB) {
        this.cOC = cOC;
        this.CoB = CoB;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.canScrollVertically(1)) {
            return;
        }
        if (CoB == 2) {
            ((FollowersFragment) cOC).binding.fab.setVisibility(View.VISIBLE);
        } else {
            ((FollowingFragment) cOC).binding.fab.setVisibility(View.VISIBLE);
        }
    }
}

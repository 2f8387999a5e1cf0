/*
 * Click listener for a followers row that keeps its adapter, node, holder and kind. onClick has an
 * empty body, so a click changes nothing whichever kind is set.
 */
package app.ui;

import android.view.View;

import video_downloader.video.downloader.models.instafollowers.Node;

/**
 * A followers row's "follows you" text (kind 0) and unfollow button (kind 1). The row layout keeps
 * both hidden and a click does nothing.
 */
public final class FollowerClickListener implements View.OnClickListener {
    public final FollowersAdapter adapter;
    public final Node node;
    public final SearchRowViewHolder holder;
    public final int kind;

    public FollowerClickListener(FollowersAdapter adapter, Node node, SearchRowViewHolder holder, int kind) {
        this.adapter = adapter;
        this.node = node;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}

/*
 * Opens the profile of the Node captured at construction when its row is clicked.
 */
package app.ui;

import android.view.View;

import video_downloader.video.downloader.models.instafollowers.Node;

public final class NodeClickListener implements View.OnClickListener {
    public final int kind;
    public final FollowersAdapter adapter;
    public final Node node;

    public NodeClickListener(FollowersAdapter adapter, Node node, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.node = node;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same openProfile call, so every kind value gives the same result.
        switch (kind) {
            case 0:
                adapter.openProfile(node);
                return;
            default:
                adapter.openProfile(node);
        }
    }
}

package app.ui;

import android.view.View;

import video_downloader.video.downloader.models.instafollowers.Node;

/**
 * Opens a node's profile on click.
 */
public final class NodeClickListener implements View.OnClickListener {
    public final int kind;
    public final FollowersAdapter listener;
    public final Node node;

    public NodeClickListener(FollowersAdapter listener, Node node, int i) {
        this.kind = i;
        this.listener = listener;
        this.node = node;
    }

    @Override
    public final void onClick(View view) {
        // Both branches call openProfile, so kind has no effect on the result.
        switch (kind) {
            case 0:
                listener.openProfile(node);
                return;
            default:
                listener.openProfile(node);
        }
    }
}

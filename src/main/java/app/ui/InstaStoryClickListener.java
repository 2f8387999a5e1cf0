/*
 * Handles a post tile's click in the bulk downloader. The node picks the URL: video_url for a
 * video, display_url otherwise. Kind 1 hands that URL to FileDownloader with a name and an
 * extension; any other kind starts an ACTION_VIEW intent on it.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.FileDownloader;
import video_downloader.video.downloader.models.bulkdownloader.NodeInfo;
import video_downloader.video.downloader.models.bulkdownloader.EdgeInfo;

/**
 * A post tile of the bulk downloader's profile (InstaStoryAdapter): kind 1 (the download button)
 * saves the post, its video when it is one, else its picture, as Instagram_SHORTCODE; kinds 0 and
 * 2 (the tile and its bar) open that media in a viewer.
 */
public final class InstaStoryClickListener implements View.OnClickListener {
    public final InstaStoryAdapter adapter;
    public final EdgeInfo edgeInfo;
    public final int kind;

    public InstaStoryClickListener(InstaStoryAdapter adapter, EdgeInfo edgeInfo, int kind) {
        this.adapter = adapter;
        this.edgeInfo = edgeInfo;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NodeInfo node = this.edgeInfo.getNode();
        String url = node.getIs_video() ? node.getVideo_url() : node.getDisplay_url();
        if (this.kind == 1) {
            // A video post with shortcode ABC gets the name Instagram_ABC and the extension .mp4,
            // and a picture gets .jpg. The extension always agrees with the URL chosen above,
            // because both come from the same getIs_video test.
            FileDownloader.download(this.adapter.activity, url, "Instagram_" + node.getShortcode(), node.getIs_video() ? ".mp4" : ".jpg");
        } else {
            this.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}

/*
 * Handles a story tile's click on the stories page. Media type 2 selects the first video version,
 * and anything else selects the first image candidate. Kind 1 then downloads that URL, and every
 * other kind opens it with ACTION_VIEW.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import util.FileDownloader;
import video_downloader.video.downloader.models.storymodels.ModelInstaItem;

/**
 * A story tile of the stories page (StoryAdapter): kind 1 (the download button) saves the story,
 * its video when it is one (media type 2), else its picture, as Instagram_USERPK_ID; kinds 0 and 2
 * (the tile and its bar) open that media in a viewer.
 */
public final class StoryItemClickListener implements View.OnClickListener {
    public final StoryAdapter adapter;
    public final ModelInstaItem item;
    public final int kind;

    public StoryItemClickListener(StoryAdapter adapter, ModelInstaItem item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        boolean video = this.item.getMedia_type() == 2;
        // The chosen list must hold at least one entry, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        String url = (video ? this.item.getVideo_versions() : this.item.getImage_versions2().getCandidates()).get(0).getUrl();
        if (this.kind == 1) {
            // A video by user pk 42 with id 99 gets the name Instagram_42_99 and the extension
            // .mp4.
            FileDownloader.download(this.adapter.activity, url, "Instagram_" + this.item.getUser().getPk() + "_" + this.item.getId(), video ? ".mp4" : ".jpg");
        } else {
            this.adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}

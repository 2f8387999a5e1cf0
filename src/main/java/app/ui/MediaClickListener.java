/*
 * Opens a tapped media file. A video path goes to the player unless it contains ".gif", in which
 * case only the preview_not message is shown. An image opens the full-view gallery over the
 * adapter's whole file list at the tapped position.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import java.io.File;

import utils.ToastHelper;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.FullViewArrayActivity;
import video_downloader.video.downloader.activities.VideoPlayActivity;

public final class MediaClickListener implements View.OnClickListener {
    public final File file;
    public final int position;
    public final InstagramFilesAdapter owner;
    /** Whether the row was bound as a video (the adapter's flag follows the last bound row). */
    public final boolean isVideo;

    @Override
    public void onClick(View view) {
        Activity context = owner.activity;

        if (isVideo) {
            // Matches ".gif" anywhere in the path, so "/x.gif.mp4" also counts.
            if (file.getAbsolutePath().contains(".gif")) {
                ToastHelper.showMessage(context, context.getString(R.string.preview_not));
            } else {
                context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("videourl", file.getAbsolutePath()));
            }

        } else {
            try {
                Intent intent = new Intent(context, FullViewArrayActivity.class);
                intent.putExtra("imagesList", owner.files);
                intent.putExtra("pos", position);
                context.startActivity(intent);
            } catch (Exception e) {
                ToastHelper.showMessage(context, context.getResources().getString(R.string.somth_video_wrong));
                Log.e("Errorisnewis", e.getMessage());
            }

        }
    }

    public MediaClickListener(InstagramFilesAdapter owner, File file, int position) {
        this.owner = owner;
        this.file = file;
        this.position = position;
        // The flag is copied now, so a later change to owner.isVideo does not affect this
        // listener.
        this.isVideo = owner.isVideo;
    }
}

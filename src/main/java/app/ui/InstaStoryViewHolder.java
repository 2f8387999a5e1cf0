/*
 * Holds the views of one story row, looked up by id once when the holder is created so that later
 * binds can reuse them. If an id is absent from the inflated layout, findViewById returns null and
 * that field stays null.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

public final class InstaStoryViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout clickLayout;
    public final ImageView downloadButton;
    public final RelativeLayout instaStoryPlace;
    public final ImageView storyImage;
    public final ImageView storyVideoIcon;

    public InstaStoryViewHolder(View view) {
        super(view);
        this.instaStoryPlace = view.findViewById(R.id.relativinstastoryplace);
        TextView textView = view.findViewById(R.id.profileUserName);
        this.storyImage = view.findViewById(R.id.storyimgview);
        this.storyVideoIcon = view.findViewById(R.id.storyVIDview);
        this.downloadButton = view.findViewById(R.id.downloadID);
        this.clickLayout = view.findViewById(R.id.linlayoutclickinsta);
    }
}

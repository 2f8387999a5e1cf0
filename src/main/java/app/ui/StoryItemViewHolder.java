/*
 * Looks up a story tile's views once, when the holder is made, so the adapter can bind through
 * these fields without searching the view tree on every bind.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

/**
 * Holds one story tile's placeholder layout, picture, video icon, download button and click area
 * for StoryAdapter.
 */
public final class StoryItemViewHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout placeLayout;
    public final ImageView storyImage;
    public final ImageView videoIcon;
    public final ImageView downloadButton;
    public final LinearLayout clickLayout;

    /**
     * The layout must hold all these ids. A missing id leaves its field null, and a view of
     * another type throws ClassCastException here.
     */
    public StoryItemViewHolder(View itemView) {
        super(itemView);

        placeLayout = itemView.findViewById(R.id.relativinstastoryplace);
        TextView storyFullName = itemView.findViewById(R.id.profileUserName);
        storyImage = itemView.findViewById(R.id.storyimgview);
        videoIcon = itemView.findViewById(R.id.storyVIDview);
        downloadButton = itemView.findViewById(R.id.downloadID);
        clickLayout = itemView.findViewById(R.id.linlayoutclickinsta);
    }
}

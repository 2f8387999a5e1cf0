/*
 * Holds the container, image and play-button views of one media row, looked up once when the row
 * is inflated so that each bind reuses them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

public final class MediaItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final RelativeLayout container;
    public final ImageView playButton;
    /**
     * Each field is null if the layout lacks that id.
     */
    public MediaItemViewHolder(View itemView) {
        super(itemView);
        this.container = itemView.findViewById(R.id.mainrelativelayout);
        this.imageView = itemView.findViewById(R.id.myimage);
        this.playButton = itemView.findViewById(R.id.playButtonImageadapter);
    }
}

/*
 * Caches the main image, the play icon and the repost, share and delete text views of one status
 * row, looked up once by id.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mainImage;
    public final ImageView playButton;
    public final TextView repostButton;
    public final TextView shareButton;
    public final TextView deleteButton;

    /**
     * Each field is null if its id is absent from itemView.
     */
    public StatusViewHolder(View itemView) {
        super(itemView);

        mainImage = itemView.findViewById(R.id.mainImageView);
        playButton = itemView.findViewById(R.id.playButtonImage);
        repostButton = itemView.findViewById(R.id.repostID);
        shareButton = itemView.findViewById(R.id.shareID);
        deleteButton = itemView.findViewById(R.id.deleteID);
    }
}

/*
 * Caches the tag text, post count and card views of one hashtag_item row, so HashTagAdapter can
 * bind them without repeated id lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

public final class HashTagViewHolder extends RecyclerView.ViewHolder {

    public final TextView text;
    public final TextView postCount;
    /**
     * The LinearLayout whose background shows the selected or unselected check.
     */
    public final LinearLayout card;

    public HashTagViewHolder(View view) {
        super(view);
        this.text = view.findViewById(R.id.text);
        this.postCount = view.findViewById(video_downloader.video.downloader.R.id.post_count);
        this.card = view.findViewById(video_downloader.video.downloader.R.id.card);
    }
}

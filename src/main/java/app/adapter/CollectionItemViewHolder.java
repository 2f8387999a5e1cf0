/*
 * Holds the views of one colletion_item row, looked up once by id when the holder is created.
 * CollectionAdapter can then set the caption and attach the copy, card and delete listeners
 * without searching again.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

public final class CollectionItemViewHolder extends RecyclerView.ViewHolder {

    public final CardView card;
    public final TextView caption;
    public final ImageView copy;
    public final ImageView delete;

    public CollectionItemViewHolder(View view) {
        super(view);
        caption = view.findViewById(R.id.caption);
        delete = view.findViewById(R.id.delete);
        copy = view.findViewById(R.id.copy);
        card = view.findViewById(R.id.card);
    }
}

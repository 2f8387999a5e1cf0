/*
 * Holds the views of one hashtag card and wires its two clickable parts to HashtagClickListener at
 * construction, so every holder is ready to bind as soon as it is created.
 */
package hashtags;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

public final class HashtagViewHolder extends RecyclerView.ViewHolder {

    public final CardView cardView;
    public final TextView categoryTextView;
    public final TextView subCategoryTextView;
    public final ImageView seeMoreButton;

    public HashtagViewHolder(View view) {

        super(view);

        categoryTextView = view.findViewById(R.id.textViewCategoryHashtagItem);
        subCategoryTextView = view.findViewById(R.id.textViewSubCategoryHashtagItem);
        ImageView circleImageView = view.findViewById(R.id.imageViewCircleHashtagItem);
        seeMoreButton = view.findViewById(R.id.button_see_more_game_item);
        cardView = view.findViewById(R.id.cardViewItemContainer);

        // Action 0 goes to the see-more icon and action 1 to the whole card; both listeners
        // receive this holder and the card's root view.
        seeMoreButton.setOnClickListener(new HashtagClickListener(this, view, 0));
        cardView.setOnClickListener(new HashtagClickListener(this, view, 1));

    }
}

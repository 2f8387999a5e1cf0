/*
 * Binds a list of HashtagItem records to hashtag cards in a RecyclerView. It inflates one card
 * layout per holder and fills the card's two text views from the item at each position.
 */
package hashtags;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import video_downloader.video.downloader.R;

public final class HashtagAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept by reference and not copied; getItemCount reads its current size.
     */
    public final List items;
    /**
     * This adapter's own context, which inflation uses; it goes with the adapter.
     */
    public final Context context;

    public HashtagAdapter(Context ctx, List list) {
        context = ctx;
        items = list;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.card_view_hashtag_item2,
                parent, false);
        return new HashtagViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Elements must be HashtagItem and holders must be HashtagViewHolder, which
        // onCreateViewHolder always returns; otherwise these casts throw ClassCastException.
        String text = ((HashtagItem) items.get(position)).hashtag;
        ((HashtagViewHolder) holder).categoryTextView.setText(text);
        text = ((HashtagItem) items.get(position)).subCategory;
        ((HashtagViewHolder) holder).subCategoryTextView.setText(text);

        Log.e("fdshjfghjfsd_hash_0 ", "" + ((HashtagItem) items.get(position)).thumbnail);

        // Attaches the bound item to the row view, so code that holds only the view can get the
        // item back.
        holder.itemView.setTag(items.get(position));
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }
}

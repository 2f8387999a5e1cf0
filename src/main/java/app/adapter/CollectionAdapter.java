package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.HashtagCollectionStore;
import androidx.recyclerview.widget.RecyclerView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

import http.HttpClient;
import video_downloader.video.downloader.R;

public final class CollectionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final HashtagCollectionStore collectionStore;
    /**
     * Not final because TagActionListener swaps in a freshly loaded array after a delete.
     */
    public JSONArray collections;
    public final HttpClient clipboardHelper;

    public CollectionAdapter(final Context context, final JSONArray collections) {
        this.context = context;
        this.collections = collections;
        this.clipboardHelper = new HttpClient(context);
        this.collectionStore = new HashtagCollectionStore(context);
    }

    @Override
    public final int getItemCount() {
        return collections.length();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CollectionItemViewHolder(LayoutInflater.from(context).inflate(R.layout.colletion_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        final String value;


        final CollectionItemViewHolder collectionItemViewHolder = (CollectionItemViewHolder) holder;
        try {
            value = collections.getString(i);
        } catch (JSONException e) {
            e.printStackTrace();
            // If a position can't be read, the holder keeps the text and listeners of the row it
            // showed before.
            return;
        }
        String caption;
        try {
            // Turn literal \\uXXXX sequences in the stored text back into characters
            Matcher matcher = Pattern.compile("\\\\u([0-9a-f]{4})").matcher(value);
            StringBuffer buffer = new StringBuffer();
            while (matcher.find()) {
                // Quoted, so a decoded $ or backslash is taken as it is.
                matcher.appendReplacement(buffer, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(matcher.group(1), 16))));
            }
            matcher.appendTail(buffer);
            caption = buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // If decoding fails in any way, the raw text is shown instead.
            caption = value;
        }
        collectionItemViewHolder.caption.setText(caption);
        // The last argument selects the action: 0 copies, 1 is the card tap, and 2 falls through
        // to the delete branch.
        collectionItemViewHolder.copy.setOnClickListener(new TagActionListener(this, value, 0));
        collectionItemViewHolder.card.setOnClickListener(new TagActionListener(this, value, 1));
        collectionItemViewHolder.delete.setOnClickListener(new TagActionListener(this, value, 2));
    }
}

/*
 * Lists HashTagModel items as selectable cards, each showing the tag with a leading # and a count
 * whose form depends on mode. Selection state lives in selectedTags and is matched by tag name
 * through containsTag. On each bind it decides whether the card gets the filled or unfilled check
 * background. Taps go to an ItemClickListener built from this adapter and the bound tag, and the
 * context passed in also serves as the HashtagSelectionCallback.
 */
package app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import http.HttpClient;
import callbacks.HashtagSelectionCallback;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.hashtagsfinder.model.HashTagModel;

public final class HashTagAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final HashtagSelectionCallback callback;
    public final int mode;
    /**
     * Compared with each tag's post count in any mode other than 0. It starts at 0, so until it is
     * assigned only tags with a post count of 0 show 100%.
     */
    public int maxPostCount = 0;
    public List hashTags;
    /**
     * Tags currently marked selected. They are compared by name, not identity, so a new
     * HashTagModel with the same name counts as selected.
     */
    public List selectedTags;

    public HashTagAdapter(
            final Context context,
            final List hashTags,
            final int mode
    ) {
        this.context = context;
        this.hashTags = hashTags;
        try {
            new WebView(context).getSettings().getUserAgentString();
        } catch (Exception e) {
        }
        new Handler(Looper.getMainLooper());
        this.selectedTags = new ArrayList();
        // The context must implement HashtagSelectionCallback, or this cast throws ClassCastException.
        callback = (HashtagSelectionCallback) context;
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        return hashTags.size();
    }

    /**
     * Linear scan that stops at the first element whose name equals the tag's. It reports a match
     * unless the index ran off the end, so an empty list gives false.
     */
    public static boolean containsTag(final List list, final HashTagModel hashTag) {
        int i = 0;
        while ((i < list.size()) && !((HashTagModel) list.get(i)).getName().equals(hashTag.getName())) {
            i++;
        }
        return (i == list.size()) ? false : true;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HashTagViewHolder(LayoutInflater.from(context).inflate(R.layout.hashtag_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HashTagViewHolder hashTagViewHolder = (HashTagViewHolder) holder;
        HashTagModel hashTag = (HashTagModel) hashTags.get(i);
        try {
            hashTagViewHolder.text.setText("#" + hashTag.getName());
            // Mode 0 shows the formatted count in brackets. Any other mode shows a percentage: a
            // count equal to maxPostCount gives 100%, a count above 9 gives 90%, and otherwise a 0
            // is appended, so 4 becomes 40%.
            if (mode == 0) {
                hashTagViewHolder.postCount.setText("(" + HttpClient.formatCount(hashTag.getPostCount()) + ")");
            } else {
                if (maxPostCount == hashTag.getPostCount()) {
                    hashTagViewHolder.postCount.setText("100%");
                } else if (hashTag.getPostCount() > 9) {
                    hashTagViewHolder.postCount.setText("90%");
                } else {
                    hashTagViewHolder.postCount.setText(hashTag.getPostCount() + "0%");
                }
            }
        } catch (Exception e) {
        }
        // A new listener is made on every bind so that it carries the tag now at this position,
        // not one from a recycled row.
        final View.OnClickListener onClickListener = new androidx.appcompat.widget.ItemClickListener(4, this, hashTag);

        hashTagViewHolder.card.setOnClickListener(onClickListener);
        // The background is set in both branches because holders are reused. Setting it only for
        // selected tags would leave a stale check on recycled rows.
        if (containsTag(selectedTags, hashTag)) {
            hashTagViewHolder.card.setBackgroundResource(R.drawable.ic_check_fill);
        } else {
            hashTagViewHolder.card.setBackgroundResource(R.drawable.ic_check_unfill);
        }
    }
}

/*
 * Reacts to a tap on a hashtag category card. It reads the category stored as the card's tag,
 * packs its tags, sub-category and thumbnail into arguments, and shows a new ContentFragment in
 * the activity's container.
 */
package hashtags;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import video_downloader.video.downloader.R;

/**
 * Opens a hashtag category: the see-more button (0) and the card (1) both put a ContentFragment
 * with that category's hashtags in place of the list, on the back stack.
 */
public final class HashtagClickListener implements View.OnClickListener {
    public final HashtagViewHolder holder;
    public final View itemView;
    public final int kind;

    public HashtagClickListener(HashtagViewHolder holder, View itemView, int kind) {
        this.holder = holder;
        this.itemView = itemView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The card's tag must be a HashtagItem, or the cast throws.
        HashtagItem item = (HashtagItem) itemView.getTag();
        Bundle arguments = new Bundle();
        arguments.putString("HASHTAGSTOSHOW", item.hashtag);
        arguments.putString("CONTENT_CATEGORY", item.subCategory);
        arguments.putInt("THUMBNAIL_CONTENT", item.thumbnail);
        ContentFragment fragment = new ContentFragment();
        // The view's context must be a FragmentActivity. Adding the replacement to the back stack
        // lets the back button bring the category list back.
        fragment.setArguments(arguments);
        ((FragmentActivity) itemView.getContext()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_framelayout, fragment)
                .addToBackStack(null)
                .commit();
    }
}

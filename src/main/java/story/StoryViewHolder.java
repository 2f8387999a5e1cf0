/*
 * Looks up a story tile's five child views once, when the holder is made, so binding can reuse
 * them without searching the view tree again.
 */
package story;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

/** One tile of the story image grid (layout layout_snapchat_story). */
public final class StoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView storyImage;
    public final View markerImage;
    public final View itemLayout;
    public final View overlayView;
    public final View actionImage;

    public StoryViewHolder(View itemView) {
        // super must run first; it stores itemView, which the lookups below then search.
        super(itemView);
        storyImage = itemView.findViewById(R.id.story_image);
        markerImage = itemView.findViewById(R.id.story_marker);
        itemLayout = itemView.findViewById(R.id.story_item_layout);
        overlayView = itemView.findViewById(R.id.story_overlay);
        actionImage = itemView.findViewById(R.id.story_action);
    }
}

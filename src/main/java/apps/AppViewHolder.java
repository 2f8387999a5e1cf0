/*
 * Looks up a "More apps" row's name, description, icon and whole-row views once, when the holder
 * is made, so binding reads these fields instead of searching the view.
 */
package apps;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

/** One row of the "More apps" list (layout item_apps). */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView descText;
    public final ImageView iconImage;
    public final View itemLayout;

    /**
     * A missing id leaves its field null, and a view of another type makes the assignment throw
     * ClassCastException.
     */
    public AppViewHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.app_name_text);
        descText = itemView.findViewById(R.id.app_desc_text);
        iconImage = itemView.findViewById(R.id.app_icon_image);
        itemLayout = itemView.findViewById(R.id.app_item_layout);
    }
}

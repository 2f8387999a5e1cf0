/*
 * Holds the layout, picture and two text views of one profile row, looking up the same four view
 * ids as UserTrayViewHolder.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import video_downloader.video.downloader.R;

public final class ProfileRowViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout itemLayout;
    public final TextView fullNameText;
    public final CircleImageView storyImage;
    public final TextView usernameText;

    /**
     * Lookups run once per inflated view; a field is null when the layout lacks its id.
     */
    public ProfileRowViewHolder(View itemView) {
        super(itemView);
        this.itemLayout = itemView.findViewById(R.id.rec_item_relativelative_layot);
        this.storyImage = itemView.findViewById(R.id.story_item_imgview);
        this.usernameText = itemView.findViewById(R.id.rec_item_username);
        this.fullNameText = itemView.findViewById(R.id.rec_user_fullname);
    }
}

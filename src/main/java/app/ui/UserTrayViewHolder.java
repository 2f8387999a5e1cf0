/*
 * Holds the layout, picture and two text views of one story tray row for StoryTrayAdapter, each
 * found once by id when the row is inflated.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import video_downloader.video.downloader.R;

public final class UserTrayViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout itemLayout;
    public final TextView fullNameText;
    public final CircleImageView storyImage;
    public final TextView usernameText;

    /**
     * Uses the same ids as ProfileRowViewHolder; a field is null when the layout lacks its id.
     */
    public UserTrayViewHolder(View itemView) {
        super(itemView);
        this.itemLayout = itemView.findViewById(R.id.rec_item_relativelative_layot);
        this.storyImage = itemView.findViewById(R.id.story_item_imgview);
        this.usernameText = itemView.findViewById(R.id.rec_item_username);
        this.fullNameText = itemView.findViewById(R.id.rec_user_fullname);
    }
}

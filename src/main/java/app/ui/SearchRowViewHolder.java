/*
 * Holds the views of one search result row, each found once by id when the row is inflated. These
 * are the picture, name and detail texts, approved and private icons, an unfollow button and a
 * followed-you label.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import video_downloader.video.downloader.R;

public final class SearchRowViewHolder extends RecyclerView.ViewHolder {
    public final TextView detailText;
    public final TextView nameText;
    public final Button unfollowButton;
    public final TextView followedYouText;
    public final RoundedImageView profileImage;
    public final ImageView approvedIcon;
    public final ImageView privateIcon;

    /**
     * Only views stored in fields reach the binding code. A field is null when the inflated layout
     * has no view with that id.
     */
    public SearchRowViewHolder(View itemView) {
        super(itemView);
        LinearLayout layout2 = itemView.findViewById(R.id.row_search_lay);
        this.profileImage = itemView.findViewById(R.id.row_search_imageview);
        this.privateIcon = itemView.findViewById(R.id.row_search_private_imageview);
        this.nameText = itemView.findViewById(R.id.row_search_name_textview);
        this.approvedIcon = itemView.findViewById(R.id.row_search_approved_imageview);
        this.detailText = itemView.findViewById(R.id.row_search_detail_textview);
        this.unfollowButton = itemView.findViewById(R.id.row_btn_unfollow);
        this.followedYouText = itemView.findViewById(R.id.row_followedyou_textview);
    }
}

/*
 * Holds the six views of one search result row, looked up once when the holder is created so
 * binding code can reuse them.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import video_downloader.video.downloader.R;

public final class SearchViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout rowLayout;
    public final RoundedImageView image;
    public final ImageView privateIcon;
    public final TextView nameText;
    public final ImageView approvedIcon;
    public final TextView detailText;

    public SearchViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id missing from itemView, so the row layout must
        // contain all six ids or these fields are null.
        rowLayout = itemView.findViewById(R.id.row_search_lay);
        image = itemView.findViewById(R.id.row_search_imageview);
        privateIcon = itemView.findViewById(R.id.row_search_private_imageview);
        nameText = itemView.findViewById(R.id.row_search_name_textview);
        approvedIcon = itemView.findViewById(R.id.row_search_approved_imageview);
        detailText = itemView.findViewById(R.id.row_search_detail_textview);
    }
}

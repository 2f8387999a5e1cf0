/*
 * RecyclerView row holder for the website list. It looks up the thumbnail image, title text and
 * status image once, when the row view is created, so later binding can reuse them without
 * searching the view again.
 */
package video_downloader.video.downloader.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

public final class WebsiteViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final ImageView statusView;

    public WebsiteViewHolder(View view) {
        super(view);
        this.thumbnailView = view.findViewById(R.id.img_RecDisplayAllWebsites);
        this.titleView = view.findViewById(R.id.txtview_RecDisplayAllWebsites);
        this.statusView = view.findViewById(R.id.statusimg);
    }
}

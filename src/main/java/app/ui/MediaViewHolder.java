/*
 * Holds a media row's user name label, main image, play overlay image and click layout. Each is
 * looked up once by id so binding code can reuse them without further findViewById calls.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final TextView profileName;
    public final ImageView mainImage;
    public final ImageView playImage;
    public final LinearLayout clickLayout;

    public MediaViewHolder(View itemView) {
        super(itemView);
        profileName = itemView.findViewById(R.id.profileUserName);
        mainImage = itemView.findViewById(R.id.mainImageView);
        playImage = itemView.findViewById(R.id.playButtonImage);
        clickLayout = itemView.findViewById(R.id.linlayoutclick);
    }
}

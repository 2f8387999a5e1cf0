/*
 * Caches a quality row's resolution and file-size labels and its download button. Each is found
 * once by id in the inflated row so an adapter can fill and wire them.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

public final class QualityViewHolder extends RecyclerView.ViewHolder {
    public final TextView resolution;
    public final TextView fileSize;
    public final Button downloadButton;

    public QualityViewHolder(View itemView) {
        super(itemView);
        resolution = itemView.findViewById(R.id.resolution);
        fileSize = itemView.findViewById(R.id.fileSize);
        downloadButton = itemView.findViewById(R.id.downloadqua);
    }
}

/*
 * Caches a song row's title and artist labels, its play and pause buttons and the layout that
 * takes long presses. Each is found once by id so SongAdapter can set text and listeners on every
 * bind.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import video_downloader.video.downloader.R;

public final class SongViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView artist;
    public final ImageView playButton;
    public final ImageView pauseButton;
    public final LinearLayout layout;

    public SongViewHolder(View view) {
        super(view);
        title = view.findViewById(R.id.tvSongName);
        ImageView deleteButton = view.findViewById(R.id.delte_song);
        artist = view.findViewById(R.id.tvArtistName);
        playButton = view.findViewById(R.id.btnPlay);
        pauseButton = view.findViewById(R.id.btnPause);
        layout = view.findViewById(R.id.mLayout);
    }
}

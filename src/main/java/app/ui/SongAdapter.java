/*
 * Lists songs from the shared SongInfo list as rows with a title, play and pause buttons and a
 * long-press menu. The one SongActionListener passed in serves both as the playback host and as
 * the FileCallback told of deleted files. MediaActionListener in mode 0 removes deleted songs from
 * this list and refreshes this adapter.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.FileCallback;
import player.SongActionListener;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.SongInfo;

public final class SongAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList<SongInfo> songs;
    /**
     * The host that plays and pauses; play and pause clicks are ignored while it is null.
     */
    public SongActionListener listener;
    public final FileCallback fileDeleter;

    public SongAdapter(FragmentActivity activity, ArrayList songs, SongActionListener listener) {
        this.activity = activity;
        this.songs = songs;
        this.fileDeleter = listener;
        this.listener = listener;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.row_songs, parent, false);
        return new SongViewHolder(view);

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songViewHolder = (SongViewHolder) holder;
        SongInfo song = songs.get(position);
        try {
            // The shown name drops everything up to and including the third underscore. For
            // a_b_c_song.mp3 the third underscore is at index 5, so text from index 6 on,
            // song.mp3, remains. With fewer than three underscores ordinalIndexOf gives -1, the
            // start becomes 0 and the whole name shows.
            int length = songs.get(position).getSongname().length();
            String songname = songs.get(position).getSongname();
            int special = StringUtils.ordinalIndexOf(songname, "_", 3) + 1;
            songViewHolder.title.setText(songs.get(position).getSongname().substring(special, length));
            songViewHolder.artist.setText(songs.get(position).getSongname().substring(special, length));
        } catch (Exception ex) {
            // Gestione dell'eccezione
            songViewHolder.title.setText("no name");
            songViewHolder.artist.setText("no name");
        }

        // Click listeners
        songViewHolder.playButton.setOnClickListener(new SongPlayClickListener(this, songViewHolder, song, position, 0));
        songViewHolder.pauseButton.setOnClickListener(new SongPlayClickListener(this, songViewHolder, song, position, 1));
        songViewHolder.layout.setOnLongClickListener(new MediaLongClickListener(this, song, position, 0));

    }


    @Override
    public final int getItemCount() {
        return songs.size();
    }

}

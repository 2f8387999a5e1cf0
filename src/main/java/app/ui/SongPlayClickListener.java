/*
 * Forwards a row's play or pause click to the adapter's SongActionListener together with the row's
 * song. Mode 0 passes the play button first and the pause button second, and any other mode swaps
 * them. Since SongAdapter gives mode 0 to play and mode 1 to pause, the listener always gets the
 * clicked button first. Nothing happens while the adapter has no listener.
 */
package app.ui;

import android.view.View;

import player.SongActionListener;
import video_downloader.video.downloader.models.SongInfo;

public final class SongPlayClickListener implements View.OnClickListener {
    public final int mode;
    public final SongAdapter adapter;
    public final SongViewHolder holder;
    public final SongInfo song;

    public SongPlayClickListener(SongAdapter adapter, SongViewHolder holder, SongInfo song, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SongActionListener listener = adapter.listener;
                if (listener != null) {
                    listener.onPlayPause(holder.playButton, holder.pauseButton, song);
                    return;
                }
                return;

            default:
                SongActionListener listener2 = adapter.listener;
                if (listener2 != null) {
                    listener2.onPlayPause(holder.pauseButton, holder.playButton, song);
                    return;
                }
                return;
        }
    }
}

/*
 * Declares the play/pause callback that a song row calls with its two buttons and its song, on top
 * of the file-deletion callback it inherits.
 */
package player;

import android.widget.ImageView;

import callbacks.FileCallback;
import video_downloader.video.downloader.models.SongInfo;

/**
 * The audio list's host: plays or pauses a song (the tapped button first, the other one second)
 * and is told when a song file is deleted.
 */
public interface SongActionListener extends FileCallback {
    void onPlayPause(ImageView clicked, ImageView other, SongInfo song);
}

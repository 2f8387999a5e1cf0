/*
 * Lists the .mp3 files of one downloads folder and plays one of them at a time. onCreateView
 * builds the list once, and each row then calls onPlayPause. onPlayPause keeps a single
 * MediaPlayer in fields, together with its song's path and its row's buttons. stop releases that
 * player and resets its row, and both onFileDeleted and onDestroyView call it, so deleting the
 * file or destroying the view releases the player.
 */
package screens;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import app.ui.SongAdapter;
import player.SongActionListener;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.SongInfo;

/**
 * The gallery's audio page (activities.TabPagerAdapter): the audio files that downloads save (.mp3
 * under SnapLink/videos in public Downloads), newest first, in a SongAdapter list. Its play and
 * pause buttons come here; a long press on a row deletes the file (MediaLongClickListener 0).
 */
public class AudioListFragment extends Fragment implements SongActionListener {
    /**
     * Null while nothing is loaded; it is only set after a new player has been prepared without
     * error.
     */
    public MediaPlayer player;
    /** The song the player holds, and its row's play and pause buttons. */
    public String playingPath;
    public ImageView playingPlay;
    public ImageView playingPause;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ArrayList<SongInfo> songs = new ArrayList<>();
        // listFiles returns null when the folder is missing or unreadable, and that leaves the
        // list empty.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapLink/videos").listFiles();
        if (files != null) {
            // Sorting happens before filtering, so the mp3 rows appear newest modification first.
            Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            for (File file : files) {
                if (file.getName().endsWith(".mp3")) {
                    // The absolute path serves as the song's URL, and onPlayPause compares it with
                    // playingPath to recognize the loaded song.
                    songs.add(new SongInfo(file.getName(), "", file.getAbsolutePath()));
                }
            }
        }
        list.setAdapter(new SongAdapter(requireActivity(), songs, this));
        return list;
    }

    /** Play starts the song (resuming it if it is the paused one), pause pauses it; the row then shows the other button. */
    @Override
    public void onPlayPause(ImageView clicked, ImageView other, SongInfo song) {
        if (clicked.getId() == R.id.btnPlay) {
            // A different song is fully prepared before the old player is stopped, so a file that
            // fails to open leaves the current song playing.
            if (!song.getSongUrl().equals(playingPath)) {
                MediaPlayer next = new MediaPlayer();
                try {
                    next.setDataSource(song.getSongUrl());
                    // prepare blocks until the file is ready to play.
                    next.prepare();
                } catch (IOException | RuntimeException e) {
                    // The failed player is released, and the early return leaves both buttons as
                    // they were.
                    next.release();
                    ToastHelper.showErrorToast(requireContext(), getString(R.string.somth_video_wrong));
                    return;
                }
                // stop puts the previous row back to its play button before the new row's buttons
                // are remembered.
                stop();
                player = next;
                playingPath = song.getSongUrl();
                playingPlay = clicked;
                playingPause = other;
            }
            // For the same path this resumes the paused player instead of starting over.
            player.start();
        } else if (player != null) {
            player.pause();
        }
        // The tapped button hides and the other one shows, on every path that reaches here.
        clicked.setVisibility(View.GONE);
        other.setVisibility(View.VISIBLE);
    }

    /** Releases the player and puts its row back to the play button. */
    public void stop() {
        if (player != null) {
            player.release();
            player = null;
            playingPath = null;
            // These buttons are set together with player, so they are non-null whenever player is.
            playingPlay.setVisibility(View.VISIBLE);
            playingPause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFileDeleted(String path) {
        // path is dereferenced, so a null path throws, while a null playingPath simply never
        // matches.
        if (path.equals(playingPath)) {
            stop();
        }
    }

    @Override
    public void onDestroyView() {
        // The player is released before the view goes, so sound does not go on for a list that no
        // longer exists.
        stop();
        super.onDestroyView();
    }
}

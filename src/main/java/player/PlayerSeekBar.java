/*
 * Pairs a MediaPlayer with a holder for the seek bar that follows its position. The constructor
 * builds the holder itself, and both final fields stay fixed for the object's life.
 */
package player;

import android.media.MediaPlayer;
import android.widget.SeekBar;

/** The media player of a playing file and the seek bar that follows its position. */
public final class PlayerSeekBar {
    public final Binding binding;
    public final MediaPlayer player;

    public PlayerSeekBar(SeekBar seekBar, MediaPlayer player) {
        this.binding = new Binding(seekBar);
        this.player = player;
    }

    /** The player's views. */
    public static final class Binding {
        public final SeekBar seekBar;

        public Binding(SeekBar seekBar) {
            this.seekBar = seekBar;
        }
    }
}

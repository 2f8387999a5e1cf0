/*
 * Inflates the video play layout and binds its video view, play button, back button and
 * picture-in-picture button from the RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.universalvideoview.UniversalVideoView;

import video_downloader.video.downloader.R;

/** The views of activities.VideoPlayActivity (layout activity_video_play). */
public final class VideoPlayBinding {
    public final RelativeLayout root;
    public final UniversalVideoView videoView;
    public final ImageButton playButton;
    public final ImageView backButton;
    public final ImageView pipButton;

    /**
     * The lookups run once in this private constructor, reached only through inflate, so every
     * field refers to a view of the same inflated tree.
     */
    private VideoPlayBinding(RelativeLayout root) {
        this.root = root;
        this.videoView = root.findViewById(R.id.videoView);
        this.playButton = root.findViewById(R.id.playButton);
        this.backButton = root.findViewById(R.id.backButton);
        this.pipButton = root.findViewById(R.id.pipButton);
    }

    public static VideoPlayBinding inflate(LayoutInflater layoutInflater) {
        return new VideoPlayBinding((RelativeLayout) layoutInflater.inflate(R.layout.activity_video_play, null, false));
    }
}

/*
 * Inflates the VideoPlayBinding, points its video view at the intent's "videourl" path, and routes
 * the three buttons through VideoControlListener with kinds 0, 1 and 2. handleClick does the
 * picture-in-picture work and reports each failure through PictureInPictureErrorNotifier on the UI
 * thread, with kind 0 for unsupported and kind 1 for a refused request.
 */
package video_downloader.video.downloader.activities;

import android.app.PictureInPictureParams;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.binding.VideoPlayBinding;
import app.dispatch.BaseActivity;

/**
 * Plays a saved video (extra "videourl", its path): the play button starts it, back closes the
 * screen, and the picture-in-picture button shrinks it into a floating window.
 */
public class VideoPlayActivity extends BaseActivity {
    public VideoPlayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.videoView.setVideoPath(getIntent().getStringExtra("videourl"));
        binding.pipButton.setOnClickListener(new VideoControlListener(this, 0));
        binding.backButton.setOnClickListener(new VideoControlListener(this, 1));
        binding.playButton.setOnClickListener(new VideoControlListener(this, 2));
    }

    /** Enters picture-in-picture, or says (PictureInPictureErrorNotifier) that it is unsupported or failed. */
    public static void handleClick(VideoPlayActivity activity) {
        // PictureInPictureParams and enterPictureInPictureMode exist only from API 26, and without
        // the system feature the request cannot succeed, so both are checked before any call.
        if (Build.VERSION.SDK_INT < 26 || !activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            activity.runOnUiThread(new PictureInPictureErrorNotifier(activity, 0));
            return;
        }
        try {
            activity.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        } catch (IllegalStateException e) {
            activity.runOnUiThread(new PictureInPictureErrorNotifier(activity, 1));
        }
    }
}

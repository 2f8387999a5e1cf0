/*
 * Handles the click actions of the video player screen, chosen by the number given at
 * construction: 0 delegates to VideoPlayActivity.handleClick, 1 acts as back, and any other value
 * hides the play button and starts playback.
 */
package video_downloader.video.downloader.activities;

import android.view.View;


public final class VideoControlListener implements View.OnClickListener {
    public final int actionId;
    public final VideoPlayActivity activity;

    public VideoControlListener(VideoPlayActivity videoPlayActivity, int actionId) {
        this.actionId = actionId;
        this.activity = videoPlayActivity;
    }

    @Override
    public final void onClick(View v) {
        VideoPlayActivity videoPlayActivity = this.activity;
        switch (this.actionId) {
            case 0:
                VideoPlayActivity.handleClick(videoPlayActivity);
                return;
            case 1:
                videoPlayActivity.onBackPressed();
                return;
            default:
                videoPlayActivity.binding.playButton.setVisibility(View.GONE);
                videoPlayActivity.binding.videoView.start();
                return;
        }
    }
}

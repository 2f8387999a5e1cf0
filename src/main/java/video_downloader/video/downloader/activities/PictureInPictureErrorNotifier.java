/*
 * Runnable that shows one of two toasts on a VideoPlayActivity. Index 0 reports that the device
 * does not support picture-in-picture, and any other index reports a general picture-in-picture
 * error.
 */
package video_downloader.video.downloader.activities;

import utils.ToastHelper;

public final class PictureInPictureErrorNotifier implements Runnable {
    public final VideoPlayActivity activity;
    public final int index;

    public PictureInPictureErrorNotifier(VideoPlayActivity videoPlayActivity, int index) {
        this.index = index;
        this.activity = videoPlayActivity;
    }

    @Override
    public final void run() {
        VideoPlayActivity videoPlayActivity = this.activity;
        // Any non-zero index gives the general error message, not only 1.
        switch (this.index) {
            case 0:
                ToastHelper.showToast(videoPlayActivity, "Picture in picture mode is not supported in this device");
                return;
            default:
                ToastHelper.showToast(videoPlayActivity, "Picture in picture mode error");
                return;
        }
    }
}

/*
 * Runs on the Rx side of the splash screen. run initialises YoutubeDL and then FFmpeg with the
 * activity and calls afterLibrariesInit only if both succeed; any Throwable is printed and the
 * later steps are skipped.
 */
package video_downloader.video.downloader.activities;

import com.yausername.ffmpeg.FFmpeg;
import com.yausername.youtubedl_android.YoutubeDL;

public final class SplashInitRunnable implements io.reactivex.functions.Consumer, io.reactivex.functions.Action {
    public final SplashActivity activity;
    public final int kind;

    /**
     * Casts its argument by kind, to an UpdateStatus for 1 and to a Throwable otherwise, and has
     * no further effect. An argument of the wrong type throws ClassCastException.
     */
    @Override
    public final void accept(Object updateStatus) {
        switch (this.kind) {
            case 1: {
                YoutubeDL.UpdateStatus updateStatus2 = (YoutubeDL.UpdateStatus) updateStatus;
                updateStatus2.ordinal();
                return;

            }
            default: {
                Throwable throwable = (Throwable) updateStatus;
            }
        }

    }

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        try {
            YoutubeDL.getInstance().init(activity);
            FFmpeg.getInstance().init(activity);
            activity.afterLibrariesInit();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public SplashInitRunnable(SplashActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

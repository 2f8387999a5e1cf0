/*
 * Wraps one Activity in a holder with a final field, so the screen can be passed along and acted
 * on later.
 */
package video_downloader.video.downloader.activities;

import android.app.Activity;

/** Holds the screen that ActivityActionRunnable acts on later. */
public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}

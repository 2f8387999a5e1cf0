/*
 * Starts VideoPlayActivity for a saved file and passes the file's path as the "videourl" extra.
 */
package providers;

import android.app.Activity;
import android.content.Intent;

import video_downloader.video.downloader.activities.VideoPlayActivity;

/** Opens a saved file by its path; mode "v", the one the app passes, plays it in VideoPlayActivity. */
public final class SavedFileOpener {
    private SavedFileOpener() {
    }

    public static void open(Activity activity, String path, String mode) {
        // The activity is both the context of the explicit intent and the one that starts it, so
        // the player opens on top of it.
        activity.startActivity(new Intent(activity, VideoPlayActivity.class).putExtra("videourl", path));
    }
}

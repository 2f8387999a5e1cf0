/*
 * Opens the shared isaver_max_pref file once per instance, and callers read it through prefs;
 * other screens open the same file by name.
 */
package video_downloader.video.downloader.activities;

import android.content.Context;
import android.content.SharedPreferences;

/** Holds the app's preferences file. */
public final class PrefsManager {
    public final SharedPreferences prefs;

    public PrefsManager(Context context) {
        prefs = context.getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE);
    }
}

/*
 * Reads and writes the saved login in private SharedPreferences. loadPref always returns a model
 * and falls back to "oopsDintWork" separately for each key, so callers test for that value rather
 * than null. savePref writes both keys in one edit.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import video_downloader.video.downloader.models.instawithlogin.ModelInstagramPref;

/**
 * The Instagram login that the login screen keeps: preferences "instagram_login_pref", keys
 * PREFERENCE_USERID and PREFERENCE_SESSIONID; an unset key reads as "oopsDintWork".
 */
public class InstagramPrefs {
    public static final String PREFS = "instagram_login_pref";
    public static final String PREFERENCE_USERID = "PREFERENCE_USERID";
    public static final String PREFERENCE_SESSIONID = "PREFERENCE_SESSIONID";

    private final SharedPreferences prefs;

    public InstagramPrefs(Activity activity) {
        this.prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public ModelInstagramPref loadPref() {
        return new ModelInstagramPref(prefs.getString(PREFERENCE_USERID, "oopsDintWork"), prefs.getString(PREFERENCE_SESSIONID, "oopsDintWork"));
    }

    /** Keeps a login (activities.InstagramLoginActivity). */
    public void savePref(String userId, String sessionId) {
        // apply updates the in-memory values at once, so a loadPref right after this sees the new
        // login; the disk write happens in the background.
        prefs.edit().putString(PREFERENCE_USERID, userId).putString(PREFERENCE_SESSIONID, sessionId).apply();
    }
}

/*
 * Runnable for SplashActivity that picks the next screen from the redirect_enabled flag in the
 * isaver_max_pref preferences. It starts ActivityRedirect when the flag is true and MainActivity
 * otherwise, then finishes the splash. On the MainActivity path it also resets
 * older_version_app_limit to 0. Mode 0 does nothing, so only a nonzero mode performs the redirect.
 */
package video_downloader.video.downloader.activities;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.widget.i0_2;

import app.dispatch.AdConfig;
import app.dispatch.AdConfigHolder;

public final class SplashRedirectTask implements Runnable {
    public final int mode;
    public final SplashActivity activity;



    @Override
    public final void run() {
        switch (this.mode) {
            case 0:

                return;
            default:

                // Reads shared static state; the values are not used here.
                AdConfig config = AdConfigHolder.config;
                int widgetState = i0_2.aux;

                SharedPreferences prefs;

                SplashActivity splashActivity = this.activity;
                prefs = splashActivity.getSharedPreferences("isaver_max_pref", 0);
                SharedPreferences.Editor editor = prefs.edit();

                // A missing key reads as false, so a fresh install goes to MainActivity.
                boolean isAdEnabled = prefs.getBoolean("redirect_enabled", false);

                if (Boolean.valueOf(isAdEnabled)) {
                    // Finishing removes the splash from the back stack, so Back does not return to
                    // it.
                    splashActivity.startActivity(new Intent(splashActivity, ActivityRedirect.class));
                    splashActivity.finish();
                } else {
                    splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                    AdConfig config2 = AdConfigHolder.config;
                    int widgetState2 = i0_2.aux;
                    SharedPreferences prefs2 = splashActivity.getSharedPreferences("isaver_max_pref", 0);
                    SharedPreferences.Editor editor2 = prefs2.edit();
                    editor2.putInt("older_version_app_limit", 0);
                    // apply writes asynchronously, so finish does not wait for the reset to reach
                    // disk.
                    editor2.apply();
                    SplashActivity splashActivity2=splashActivity;
                    splashActivity2.finish();
                }

                return;
        }
    }

    public SplashRedirectTask(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }
}

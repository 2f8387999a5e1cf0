/*
 * Click handler for the splash screen's dialog buttons. Kind 1 records first_launch as false and
 * continues the launch, while kind 0 and every other kind record first_launch as true and close
 * the splash activity. The dialog is dismissed in each case.
 */
package video_downloader.video.downloader.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

public final class SplashDialogClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final Dialog dialog;
    /**
     * Only 1 leads on into the app; 0 and any unknown value take the same closing path.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        SplashActivity splashActivity = this.activity;
        switch (this.kind) {
            case 0: {
                SharedPreferences preferences = splashActivity.getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("first_launch", true);
                editor.apply();
                splashActivity.finish();
                dialog.dismiss();
                return;
            }
            case 1: {
                SharedPreferences preferences = splashActivity.getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // apply updates the in-memory value at once and writes to disk later, so
                // continueLaunch and later reads already see false.
                editor.putBoolean("first_launch", false);
                editor.apply();
                splashActivity.continueLaunch();
                dialog.dismiss();
                return;
            }
            default: {
                SharedPreferences preferences = splashActivity.getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("first_launch", true);
                editor.apply();
                splashActivity.finish();
                dialog.dismiss();
            }
        }
    }

    public SplashDialogClickListener(SplashActivity activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }
}

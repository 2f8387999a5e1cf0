/*
 * Handles clicks on the settings screen, with type choosing the action. The actions are: open
 * subscriptions, the developer page, the store rating page, feedback, a settings action, about, or
 * the privacy policy. Any other type goes back. Where a view intent finds no handler, the
 * ActivityNotFoundException is caught, and an ErrorToastRunnable is posted to the UI thread
 * instead.
 */
package video_downloader.video.downloader.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import utils.ToastHelper;

public final class SettingClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                break;
            case 6:
                try {
                    // If no activity can handle the request, ErrorToastRunnable 1 is posted
                    // to the UI thread instead of letting the exception escape.
                    kotlinx.coroutines.NJT.sendFeedback(activity);
                } catch (ActivityNotFoundException e) {
                    activity.runOnUiThread(new ErrorToastRunnable(activity, 1));
                }
                break;
            case 3:
                // Any exception from the settings action is printed and dropped, so the click
                // never throws.
                try {
                    ToastHelper.runSettingsAction(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                // The about variant depends on the IsAuthor preference, which counts as false when
                // unset.
                if (activity.prefs.prefs.getBoolean("IsAuthor", false)) {
                    kotlinx.coroutines.NJT.showAboutWithDeveloper(activity);
                } else {
                    kotlinx.coroutines.NJT.showAboutVersion(activity);
                }
                break;
            case 4:
                kotlinx.coroutines.NJT.openPrivacyPolicy(activity);
                break;
            case 1:
                try {
                    // The target comes from the dev_id preference. While that is unset, a fixed
                    // store developer page is used. If no handler exists, ErrorToastRunnable
                    // 0 is posted.
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(activity.prefs.prefs.getString("dev_id",
                                    "https://play.google.com/store/apps/developer?id=Sample Studio"))));
                } catch (ActivityNotFoundException e) {
                    activity.runOnUiThread(new ErrorToastRunnable(activity, 0));
                }
                break;
            case 2:
                // The store details URL is built from this app's own package name, so the rating
                // page is the one for the running app.
                String packageName = activity.getPackageName();

                try {
                    Intent rateIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    activity.startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    activity.runOnUiThread(new ErrorToastRunnable(activity, 0));
                }
                break;
            // Any unlisted type, including negative ones, acts like the back button.
            default:
                activity.onBackPressed();
        }

    }

    public SettingClickListener(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

}

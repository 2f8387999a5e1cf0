/*
 * Gathers static helpers used across screens: the ad check, Glide access, the network check and
 * the settings actions. The privacy, feedback and developer texts come from the preferences file
 * isaver_max_pref through appData, so those entries must be stored before the settings screen uses
 * them. Both about dialogs share showAbout and the installed version name.
 */
package kotlinx.coroutines;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import ads.AdPolicy;
import network.NetworkHelper;
import video_downloader.video.downloader.R;

/** The app's static helpers. */
public final class NJT {
    private NJT() {
    }

    /** Whether ads may be shown: only to users who have not bought the subscription. */
    public static boolean COX(Context context) {
        return AdPolicy.isAllowed(context);
    }

    /** Glide's request manager for this screen. */
    public static com.bumptech.glide.RequestManager glide(Context context) {
        // Glide.with ties the requests to the lifecycle of the given context.
        return com.bumptech.glide.Glide.with(context);
    }

    /** Whether the device is online, so that an interstitial can be fetched and shown. */
    public static boolean isOnline(Activity activity) {
        // A new NetworkHelper is made on each call, so nothing is cached between checks.
        return new NetworkHelper(activity).isConnected();
    }

    /** Settings, privacy policy: opens the policy page that the app data gives in a browser. */
    public static void openPrivacyPolicy(Activity activity) {
        // If no app can open the link, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appData(activity, "privacy_policy_url"))));
    }

    /** Settings, about, when the author may be shown (pref IsAuthor): the app's version and its developer. */
    public static void showAboutWithDeveloper(Activity activity) {
        // dev_id is read directly from the same preferences file that appData uses.
        showAbout(activity, activity.getString(R.string.about_version, versionName(activity)) + "\n"
                + activity.getString(R.string.about_developer, activity.getSharedPreferences("isaver_max_pref", 0).getString("dev_id", "")));
    }

    /** Settings, about: the app's version. */
    public static void showAboutVersion(Activity activity) {
        showAbout(activity, activity.getString(R.string.about_version, versionName(activity)));
    }

    /** Settings, feedback: opens the contact link that the app data gives; throws ActivityNotFoundException when no app takes it. */
    public static void sendFeedback(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appData(activity, "contact_link")));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_subject, activity.getString(R.string.app_name)));
        activity.startActivity(intent);
    }

    private static String appData(Context context, String key) {
        // Mode 0 is MODE_PRIVATE, and a missing key yields the default passed in.
        return context.getSharedPreferences("isaver_max_pref", 0).getString(key, "");
    }

    private static void showAbout(Activity activity, String message) {
        // Passing null as the OK listener lets the button simply close the dialog.
        new AlertDialog.Builder(activity).setTitle(R.string.app_name).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

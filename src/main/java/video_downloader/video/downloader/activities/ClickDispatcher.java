/*
 * Runs one short action per click for many screens: each instance pairs an action number with the
 * object it acts on, and onClick casts that object to the type the number implies. The actions
 * include going back, finishing with a result, toggling and saving a lock flag, starting a file
 * download, and opening a web address in one specific installed app. Each instance holds only its
 * two final fields, so one object can serve as listener on any number of views. The action number
 * and target type must agree, or the cast throws ClassCastException when the view is clicked.
 */
package video_downloader.video.downloader.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;


import com.google.android.material.snackbar.Snackbar;

import util.FileDownloader;
import app.ui.DownloadRequest;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.extraFeatures.TikTokWebview;
import video_downloader.video.downloader.moreapps.activity.NativeBannerAppsActivity;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 to 18 have their own cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int actionId;
    /**
     * The screen or request the action works on; its runtime class must match the cast used by the
     * case that actionId selects.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (this.actionId) {
            case 0:
                ActivityRedirect activityRedirect = (ActivityRedirect) target;
                // A missing key and a stored empty string both read as "", so either one shows the
                // error snackbar and closes the screen without launching anything.
                if (activityRedirect.prefsManager.prefs.getString("redirect_url", "").equals("")) {
                    View view = activityRedirect.findViewById(android.R.id.content);
                    String message = activityRedirect.getString(R.string.redirect_error);
                    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
                    activityRedirect.finish();
                    return;
                }
                // The stored address is read again and parsed, then handed to any app that can
                // view it; this screen finishes after the launch as well as after the error path.
                activityRedirect.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activityRedirect.prefsManager.prefs.getString("redirect_url", ""))));
                activityRedirect.finish();
                return;
            case 1:
                BulkDownloaderProfileActivity.handleClick((BulkDownloaderProfileActivity) target, v);
                return;
            case 2:
                ((FullImageActivity) target).onBackPressed();
                return;
            case 3:
                ((FullViewArrayActivity) target).onBackPressed();
                return;
            case 4:
                GalleryActivity galleryActivity = (GalleryActivity) target;
                // The in-memory flag flips first so the stored value, the refreshed view and the
                // toast all use the new state; for example true becomes false and the toast reads
                // "Lock Enabled: false".
                galleryActivity.lockEnabled = !galleryActivity.lockEnabled;
                SharedPreferences.Editor editor = galleryActivity.prefs.edit();
                editor.putBoolean("isBio", galleryActivity.lockEnabled);
                // apply() queues the write in the background and reports no failure to the caller.
                editor.apply();
                galleryActivity.updateLockView();
                ToastHelper.showToast(galleryActivity, "Lock Enabled: " + galleryActivity.lockEnabled);
                return;
            case 5:
                ((HowToUseActivity) target).onBackPressed();
                return;
            case 6:
                InstagramBulkDownloaderSearch.handleClick((InstagramBulkDownloaderSearch) target, v);
                return;
            case 7:
                ((InstagramFollowersList) target).onBackPressed();
                return;
            case 8:
                SubscriptionActivity subscriptionActivity = (SubscriptionActivity) target;
                // Result code 0 equals Activity.RESULT_CANCELED, so the calling screen receives a
                // cancelled result with an empty data intent.
                subscriptionActivity.setResult(0, new Intent());
                subscriptionActivity.finish();
                return;
            case 9:
                TikTokDownloadWebview tikTokDownloadWebview = (TikTokDownloadWebview) target;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    // setPackage limits the view intent to a single app; if that app is absent,
                    // startActivity throws ActivityNotFoundException instead of offering another
                    // handler, and the catch below turns that into a toast.
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadWebview.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showToast(tikTokDownloadWebview, "Tiktok not Installed");
                    return;
                }
            case 10:
                DownloadRequest downloadRequest = (DownloadRequest) target;
                // Appending the current time in milliseconds keeps names distinct across clicks; a
                // prefix of "clip" at 12345 ms gives "clip_12345", and the extension is passed
                // separately.
                String fileName = downloadRequest.namePrefix + "_" + System.currentTimeMillis();
                FileDownloader.startDownload(downloadRequest.context, downloadRequest.url, fileName, ".mp4");
                return;
            case 11:
                TikTokWebview tikTokWebview = (TikTokWebview) target;
                String url = tikTokWebview.videoUrl;
                // Only a non-null, non-empty address that contains "http" somewhere starts a
                // download; anything else, including null, makes the click do nothing.
                if (url != null && !url.equals("") && tikTokWebview.videoUrl.contains("http")) {
                    FileDownloader.startDownload(tikTokWebview, tikTokWebview.videoUrl, "TikTokWeb_" + System.currentTimeMillis(), ".mp4");
                    return;
                }
                return;
            case 12:
                ((NativeBannerAppsActivity) target).onBackPressed();
                return;
            case 13:
                FacebookDownloadCloudBypassWebview_method_2 facebookDownloadCloudBypassWebview_method_2 = (FacebookDownloadCloudBypassWebview_method_2) target;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.getfvid.com/"));
                    // Same package restriction and toast fallback as case 9, applied to a
                    // different address and this case's own activity type.
                    intent.setPackage("com.zhiliaoapp.musically");
                    facebookDownloadCloudBypassWebview_method_2.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showToast(facebookDownloadCloudBypassWebview_method_2, "Tiktok not Installed");
                    return;
                }
            case 14:
                TikTokDownloadCloudBypassWebview_method_2 tikTokDownloadCloudBypassWebview_method_2 = (TikTokDownloadCloudBypassWebview_method_2) target;
                try {
                    // Cases 14 through 18 and the default repeat case 9's launch, differing only
                    // in the cast and in which activity starts the intent and shows the toast.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_2.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showToast(tikTokDownloadCloudBypassWebview_method_2, "Tiktok not Installed");
                    return;
                }
            case 15:
                TikTokDownloadCloudBypassWebview_method_3 tikTokDownloadCloudBypassWebview_method_3 = (TikTokDownloadCloudBypassWebview_method_3) target;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_3.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showToast(tikTokDownloadCloudBypassWebview_method_3, "Tiktok not Installed");
                    return;
                }
            case 16:
                TikTokDownloadCloudBypassWebview_method_4 tikTokDownloadCloudBypassWebview_method_4 = (TikTokDownloadCloudBypassWebview_method_4) target;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_4.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showToast(tikTokDownloadCloudBypassWebview_method_4, "Tiktok not Installed");
                    return;
                }
            case 17:
                TikTokDownloadCloudBypassWebview_method_5 tikTokDownloadCloudBypassWebview_method_5 = (TikTokDownloadCloudBypassWebview_method_5) target;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_5.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showToast(tikTokDownloadCloudBypassWebview_method_5, "Tiktok not Installed");
                    return;
                }
            case 18:
                TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6 = (TikTokDownloadCloudBypassWebview_method_6) target;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_6.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showToast(tikTokDownloadCloudBypassWebview_method_6, "Tiktok not Installed");
                    return;
                }
            // Reached by every actionId not listed above, so any unknown number is treated as this
            // type and fails the cast when the target is something else.
            default:
                TikTokDownloadCloudBypassWebview_method_7 tikTokDownloadCloudBypassWebview_method_7 = (TikTokDownloadCloudBypassWebview_method_7) target;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.tiktok.com/"));
                    intent.setPackage("com.zhiliaoapp.musically");
                    tikTokDownloadCloudBypassWebview_method_7.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    ToastHelper.showToast(tikTokDownloadCloudBypassWebview_method_7, "Tiktok not Installed");
                    return;
                }
        }
    }

    /**
     * Arguments arrive target first, the reverse of the field order; both are stored as given,
     * with no check that they belong together.
     */
    public ClickDispatcher(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}

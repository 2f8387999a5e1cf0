/*
 * Handles clicks for several unrelated dialogs. The constructor pairs a target with a mode, and
 * onClick casts target to the type that mode expects before acting on it. The actions are logging,
 * saving a preference flag, opening a battery-optimization settings prompt, wiping a web view's
 * browsing data, and starting a video download. A target that does not match its mode fails with
 * ClassCastException on click.
 */
package app.dialog;

import app.rating.CustomRatingText;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;

import util.FileDownloader;
import video_downloader.video.downloader.activities.GalleryActivity;
import video_downloader.video.downloader.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import video_downloader.video.downloader.facebookstorysaver.FacebookPrivateWebview;
import video_downloader.video.downloader.models.dlapismodels.VideoModel;
import video_downloader.video.downloader.webservices.FbVideoDownloader;
import video_downloader.video.downloader.webservices.VideoPageFetchTask;

/** Shared dialog click listener; {@code mode} selects the action run for the clicked dialog. */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Modes 0 to 3 have their own cases; any other value takes the download branch.
     */
    public final int mode;
    public final Object target;
    public DialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                // Only the null check and logging happen for this mode.
                FileDownloader.checkNotNull((CustomRatingText) target, "$button");
                Log.i("awesome_app_rating", "No feedback button clicked.");
                Log.i("awesome_app_rating", "No feedback button has no click listener.");
                return;
            case 1:
                Context context = (GalleryActivity) target;
                // getClass throws NullPointerException if target is null, before any preference is
                // touched.
                context.getClass();
                SharedPreferences sharedPreferences = context.getSharedPreferences("isaver_max_pref", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("gallery_message", false);
                // apply saves the flag asynchronously in the private isaver_max_pref file.
                editor.apply();
                return;
            case 2:
                Context context2 = (MainActivityLivewallpaper) target;
                context2.getClass();
                Intent intent = new Intent();
                intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                // The settings screen opens in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The package: URI names this app, so the prompt concerns this app's own
                // exemption.
                intent.setData(Uri.parse("package:" + context2.getPackageName()));
                context2.startActivity(intent);
                return;
            case 3:
                FacebookPrivateWebview facebookPrivateWebview = (FacebookPrivateWebview) target;
                facebookPrivateWebview.binding.webView.clearHistory();
                facebookPrivateWebview.binding.webView.clearFormData();
                facebookPrivateWebview.binding.webView.clearCache(true);
                CookieSyncManager.createInstance(facebookPrivateWebview);
                CookieManager.getInstance().removeAllCookie();
                // The page loads only after history, form data, cache (disk included, via true)
                // and cookies are cleared.
                facebookPrivateWebview.binding.webView.loadUrl("https://www.facebook.com/", facebookPrivateWebview.extraHeaders);
                return;
            default:
                VideoPageFetchTask videoPageFetchTask = (VideoPageFetchTask) target;
                // which is the tapped item's position and indexes models directly, so the dialog's
                // items must follow that list's order. The name is Facebook_ plus the current
                // milliseconds, with .mp4 passed as a separate argument.
                FileDownloader.download(FbVideoDownloader.getContext(), ((VideoModel) ((ArrayList) videoPageFetchTask.models).get(which)).getUrl(), "Facebook_" + System.currentTimeMillis(), ".mp4");
                return;
        }
    }
}

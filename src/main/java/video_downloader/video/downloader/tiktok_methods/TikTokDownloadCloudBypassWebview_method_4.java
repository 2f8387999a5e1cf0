package video_downloader.video.downloader.tiktok_methods;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class TikTokDownloadCloudBypassWebview_method_4 extends CloudBypassWebviewActivity {
    public static String TAG = "TikTokDownloadCloudBypassWebview_method_4";

    /** The page's link could not be polled: the user is told and the screen closes. */
    public void handleFailure() {
        utils.ToastHelper.show(this, getString(video_downloader.video.downloader.R.string.somthing));
        finish();
    }
}

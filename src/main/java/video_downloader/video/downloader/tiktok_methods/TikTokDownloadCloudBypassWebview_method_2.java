package video_downloader.video.downloader.tiktok_methods;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class TikTokDownloadCloudBypassWebview_method_2 extends CloudBypassWebviewActivity {
    public static String TAG = "TikTokDownloadCloudBypassWebview_method_2";
}

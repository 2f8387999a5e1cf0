package video_downloader.video.downloader.tiktok_methods;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class TikTokDownloadCloudBypassWebview extends CloudBypassWebviewActivity {
    public static String TAG = "TikTokDownloadCloudBypassWebview";

    /** The TikTok link that is typed into the downloader page's form (main_page_text). */
    public static String mainPageText;
}

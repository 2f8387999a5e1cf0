/*
 * Stores the activity's link in the static mainPageText, then loads the method's site with
 * TikTokChromeClient 1 installed. Each page load only posts TaskRunnable 9 after 2000 ms; unlike
 * the other methods, no script is run from this class.
 */
package video_downloader.video.downloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.typeface.tasks.TaskRunnable;
import app.webview.TikTokChromeClient;
import video_downloader.video.downloader.R;

/**
 * TikTok method 1: the method's downloader site (setting tiktok_method1_site_url) gets the link in
 * its main_page_text form, which is sent every 2 s (TaskRunnable 9) while its ninth anchor is read
 * until it is a link, which is saved (DownloadLinkCallback 2).
 */
public class TikTokDownloadCloudBypassWebview extends CloudBypassWebviewActivity {
    public static String TAG = "TikTokDownloadCloudBypassWebview";

    /** The TikTok link that is typed into the downloader page's form (main_page_text). */
    public static String mainPageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The link is set before the site loads, so it is in place when the first page finishes.
        // Because the field is static, a later screen of this class overwrites it.
        mainPageText = videoUrl;
        binding.webView.setWebChromeClient(new TikTokChromeClient(this, 1));
        binding.webView.loadUrl(getString(R.string.tiktok_method1_site_url));
    }

    @Override
    protected void onPageLoaded(WebView webView) {
        handler.postDelayed(new TaskRunnable(requestWrapper, 9, webView, handler), 2000L);
    }
}

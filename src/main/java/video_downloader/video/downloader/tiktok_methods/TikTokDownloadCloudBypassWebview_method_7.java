/*
 * Installs Method7ChromeClient 1, calls showOpenTikTok with 19 and opens the site through
 * BillingAndWebListener 1. Each page load sends the link with WebViewValueCallback 10 and posts
 * TaskRunnable 14 on the shared handler after 2000 ms.
 */
package video_downloader.video.downloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.typeface.tasks.TaskRunnable;
import app.webview.Method7ChromeClient;
import video_downloader.video.downloader.activities.BillingAndWebListener;
import video_downloader.video.downloader.activities.WebViewValueCallback;

/**
 * TikTok method 7: the link goes to the method's downloader site (tikdd.example when no other is
 * given), whose first anchor is read every 2 s (TaskRunnable's default case) until it is a link,
 * which is saved (DownloadLinkCallback's default case).
 */
public class TikTokDownloadCloudBypassWebview_method_7 extends CloudBypassWebviewActivity {
    public static String TAG = "TikTokDownloadCloudBypassWebview_method_7";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the site is opened, so it sees the first page's events.
        binding.webView.setWebChromeClient(new Method7ChromeClient(this, 1));
        // ClickDispatcher's default case.
        showOpenTikTok(19);
        openSite(new BillingAndWebListener(this, 1));
    }

    @Override
    protected void onPageLoaded(WebView webView) {
        // WebViewValueCallback's and TaskRunnable's default cases are this screen's.
        webView.evaluateJavascript(sendLinkScript(), new WebViewValueCallback(requestWrapper, 10));
        // Codes 10 and 14 fall outside the numbered cases of the two classes, which is why their
        // default cases serve this screen.
        handler.postDelayed(new TaskRunnable(requestWrapper, 14, webView, handler), 2000L);
    }
}

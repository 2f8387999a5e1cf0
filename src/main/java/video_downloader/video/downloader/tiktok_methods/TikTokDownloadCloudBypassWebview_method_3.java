/*
 * Installs Method3ChromeClient 1 and opens the site through DownloaderDispatcher. Each page load
 * sends the link with WebViewValueCallback 7 and posts TaskRunnable 11 2000 ms later, sharing
 * requestWrapper and handler with the other methods.
 */
package video_downloader.video.downloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.shapes.DownloaderDispatcher;
import app.typeface.tasks.TaskRunnable;
import app.webview.Method3ChromeClient;
import video_downloader.video.downloader.activities.WebViewValueCallback;

/**
 * TikTok method 3: the link goes to musicaldown.com, whose anchors are read every 2 s (TaskRunnable
 * 11) until one is a TikTok CDN video, which is saved (DownloadLinkCallback 4).
 */
public class TikTokDownloadCloudBypassWebview_method_3 extends CloudBypassWebviewActivity {
    public static String TAG = "TikTokDownloadCloudBypassWebview_method_3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chrome client is set before openSite so that it handles the first page that opens.
        binding.webView.setWebChromeClient(new Method3ChromeClient(this, 1));
        // Any mode but 27 and 28 is this screen's.
        openSite(new DownloaderDispatcher(this, 29));
    }

    @Override
    protected void onPageLoaded(WebView webView) {
        webView.evaluateJavascript(sendLinkScript(), new WebViewValueCallback(requestWrapper, 7));
        // The 2000 ms delay starts after the script has been handed to the web view, not after its
        // result arrives.
        handler.postDelayed(new TaskRunnable(requestWrapper, 11, webView, handler), 2000L);
    }
}

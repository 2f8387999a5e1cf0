/*
 * The page is chosen through openSite with DownloaderDispatcher mode 28 rather than a direct
 * loadUrl. Each load runs sendLinkScript with WebViewValueCallback 6 and posts TaskRunnable 10 on
 * the handler 2000 ms later.
 */
package video_downloader.video.downloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.shapes.DownloaderDispatcher;
import app.typeface.tasks.TaskRunnable;
import video_downloader.video.downloader.activities.WebViewValueCallback;

/**
 * TikTok method 2: the link goes to the method's downloader site, whose first anchor is read every
 * 2 s (TaskRunnable 10) until it is a link, which is saved (DownloadLinkCallback 3).
 */
public class TikTokDownloadCloudBypassWebview_method_2 extends CloudBypassWebviewActivity {
    public static String TAG = "TikTokDownloadCloudBypassWebview_method_2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openSite(new DownloaderDispatcher(this, 28));
    }

    @Override
    protected void onPageLoaded(WebView webView) {
        // This repeats on every page load, so each reload sends the link again and starts another
        // poll.
        webView.evaluateJavascript(sendLinkScript(), new WebViewValueCallback(requestWrapper, 6));
        handler.postDelayed(new TaskRunnable(requestWrapper, 10, webView, handler), 2000L);
    }
}

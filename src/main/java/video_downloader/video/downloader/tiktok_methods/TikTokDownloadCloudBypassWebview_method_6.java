/*
 * Installs DownloadStarter 0 as the web view's download listener, then opens the site through
 * UrlLoader 0 after showOpenTikTok 18. A file the page itself hands to the web view is caught by
 * the listener. Meanwhile each page load sends the link with WebViewValueCallback 9 and posts
 * TaskRunnable 13 2000 ms later.
 */
package video_downloader.video.downloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.typeface.tasks.TaskRunnable;
import app.webview.DownloadStarter;
import app.webview.UrlLoader;
import video_downloader.video.downloader.activities.WebViewValueCallback;

/**
 * TikTok method 6: the link goes to the method's downloader site (getvidtik.com when no other is
 * given, UrlLoader), whose eighth anchor is read every 2 s (TaskRunnable 13) until it is a link,
 * which is saved (DownloadLinkCallback 7); a download that the site's page starts is saved too
 * (DownloadStarter).
 */
public class TikTokDownloadCloudBypassWebview_method_6 extends CloudBypassWebviewActivity {
    public static String TAG = "TikTokDownloadCloudBypassWebview_method_6";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showOpenTikTok(18);
        // The listener is set before openSite so that a download started by the very first page is
        // not missed.
        binding.webView.setDownloadListener(new DownloadStarter(this, 0));
        openSite(new UrlLoader(this, 0));
    }

    @Override
    protected void onPageLoaded(WebView webView) {
        // This path and the download listener run side by side; either one can produce the file.
        webView.evaluateJavascript(sendLinkScript(), new WebViewValueCallback(requestWrapper, 9));
        handler.postDelayed(new TaskRunnable(requestWrapper, 13, webView, handler), 2000L);
    }
}

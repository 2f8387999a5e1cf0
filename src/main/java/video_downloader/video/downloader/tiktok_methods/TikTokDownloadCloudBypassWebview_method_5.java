/*
 * Calls showOpenTikTok with 17, then opens the site through BillingAndWebListener 0. Each page
 * load sends the link with WebViewValueCallback 8 and posts TaskRunnable 12 on the handler 2000 ms
 * later.
 */
package video_downloader.video.downloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.typeface.tasks.TaskRunnable;
import video_downloader.video.downloader.activities.BillingAndWebListener;
import video_downloader.video.downloader.activities.WebViewValueCallback;

/**
 * TikTok method 5: the link goes to the method's downloader site (tiktokdownload.online when no
 * other is given), whose seventh anchor is read every 2 s (TaskRunnable 12) until it is a link,
 * which is saved (DownloadLinkCallback 6).
 */
public class TikTokDownloadCloudBypassWebview_method_5 extends CloudBypassWebviewActivity {
    public static String TAG = "TikTokDownloadCloudBypassWebview_method_5";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the site is opened, so whatever it sets up exists before the first page
        // loads.
        showOpenTikTok(17);
        openSite(new BillingAndWebListener(this, 0));
    }

    @Override
    protected void onPageLoaded(WebView webView) {
        webView.evaluateJavascript(sendLinkScript(), new WebViewValueCallback(requestWrapper, 8));
        // Every load repeats the script and adds a poll, so a page that reloads keeps more than
        // one poll running.
        handler.postDelayed(new TaskRunnable(requestWrapper, 12, webView, handler), 2000L);
    }
}

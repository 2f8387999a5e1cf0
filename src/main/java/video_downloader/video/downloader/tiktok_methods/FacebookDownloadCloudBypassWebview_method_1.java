/*
 * Facebook screen that installs its own chrome client and gets its site from openSite with
 * DownloaderDispatcher 27. On the first loaded page it injects the link, passing the script's
 * result to WebViewValueCallback 1, and schedules MultiTaskRunnable 27 two seconds later.
 * videoUrls, downloadStarted and progressDialog are public so the chrome client and the tasks
 * holding this screen can read and change them. Leaving takes two back presses within the delay.
 */
package video_downloader.video.downloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.MultiTaskRunnable;

import app.shapes.DownloaderDispatcher;
import app.webview.FacebookMethod1ChromeClient;
import app.webview.PressAgainTask;
import video_downloader.video.downloader.activities.WebViewValueCallback;

/**
 * Facebook method 1: the link goes to the method's downloader site (savefrom.net when no other is
 * given), whose anchors are read every 2 s (MultiTaskRunnable 27) until one is an fbcdn.net video, which is saved
 * (WebViewValueCallback 2).
 */
public class FacebookDownloadCloudBypassWebview_method_1 extends CloudBypassWebviewActivity {
    public static String TAG = "FacebookDownloadCloudBypassWebview_method_1";
    /** The fbcdn video links collected from the page. */
    public java.util.ArrayList videoUrls = new java.util.ArrayList();
    /** Set once the first link's download is started. */
    public boolean downloadStarted;
    /** The "looking for the link" progress, if one is shown. */
    public android.app.Dialog progressDialog;
    /** Set by a first back press; a second one within 2 s leaves. */
    public boolean backPressedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.webView.setWebChromeClient(new FacebookMethod1ChromeClient(this, 1));
        openSite(new DownloaderDispatcher(this, 27));
    }

    @Override
    protected void onPageLoaded(WebView webView) {
        // Polling is scheduled as soon as the script is queued rather than from its callback, so
        // the two run independently.
        webView.evaluateJavascript(sendLinkScript(), new WebViewValueCallback(requestWrapper, 1));
        // The 2000 ms delay gives the site time to answer before the first read of the page.
        handler.postDelayed(new MultiTaskRunnable(27, requestWrapper, webView), 2000L);
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        // The first press only sets the flag and shows the prompt (PressAgainTask 0 on the UI
        // thread); PressAgainTask 1 runs 2000 ms later, so a second press before then reaches
        // super.onBackPressed.
        backPressedOnce = true;
        runOnUiThread(new PressAgainTask(this, 0));
        handler.postDelayed(new PressAgainTask(this, 1), 2000L);
    }
}

/*
 * Each page load of the method's downloader site in the web view sends the link and starts a poll.
 * The link goes in through the inherited sendLinkScript, with WebViewValueCallback 3 taking the
 * script's result. Two seconds later MultiTaskRunnable 28 is posted on the inherited handler, with
 * requestWrapper and the web view. The three public fields are state that code outside this class
 * can read and set. Leaving the screen takes two back presses: the first only arms the flag and
 * runs the two FacebookMethod3Task steps.
 */
package video_downloader.video.downloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.MultiTaskRunnable;

import video_downloader.video.downloader.R;
import app.webview.FacebookMethod3ChromeClient;
import app.webview.FacebookMethod3Task;
import video_downloader.video.downloader.activities.WebViewValueCallback;

/**
 * Facebook method 3: the link goes to the method's downloader site (setting facebook_method3_site_url),
 * whose anchors are read every 2 s (MultiTaskRunnable 28) until one is an fbcdn.net video, which is saved
 * (WebViewValueCallback 4).
 */
public class FacebookDownloadCloudBypassWebview_method_3 extends CloudBypassWebviewActivity {
    public static String TAG = "FacebookDownloadCloudBypassWebview_method_3";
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
        // The chrome client is installed before loadUrl so that it is already in place for the
        // first page's events.
        binding.webView.setWebChromeClient(new FacebookMethod3ChromeClient(this, 1));
        binding.webView.loadUrl(getString(R.string.facebook_method3_site_url));
    }

    @Override
    protected void onPageLoaded(WebView webView) {
        // This runs on every page load, so a page that loads again sends the link again and posts
        // one more poll.
        webView.evaluateJavascript(sendLinkScript(), new WebViewValueCallback(requestWrapper, 3));
        handler.postDelayed(new MultiTaskRunnable(28, requestWrapper, webView), 2000L);
    }

    @Override
    public void onBackPressed() {
        // A press while backPressedOnce is set falls through to the normal back handling and ends
        // the screen; this method never clears the flag itself.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        // Task 0 runs on the UI thread now, and task 1 is posted on handler to run 2000 ms later.
        runOnUiThread(new FacebookMethod3Task(this, 0));
        handler.postDelayed(new FacebookMethod3Task(this, 1), 2000L);
    }
}

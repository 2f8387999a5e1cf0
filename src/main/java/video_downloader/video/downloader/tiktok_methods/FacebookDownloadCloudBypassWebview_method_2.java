/*
 * Same flow as method 1 but with a fixed site: onCreate shows the open button with ClickDispatcher
 * 13 and loads the address directly instead of going through openSite. onPageLoaded injects the
 * link with no result callback, then schedules TaskRunnable 8, which is also given the handler.
 */
package video_downloader.video.downloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.typeface.tasks.TaskRunnable;
import app.webview.FacebookMethod2ChromeClient;
import app.webview.FacebookMethod2Task;

/**
 * Facebook method 2: the link goes to getfvid.com, the site that the screen's button (ClickDispatcher
 * 13) names, whose 22nd anchor is read every 2 s (TaskRunnable 8) until it is a link, which is saved
 * (DownloadLinkCallback 1).
 */
public class FacebookDownloadCloudBypassWebview_method_2 extends CloudBypassWebviewActivity {
    public static String TAG = "FacebookDownloadCloudBypassWebview_method_2";
    /**
     * Static, so one value is shared by every instance of this screen.
     */
    public static int initFlag;
    /** Set by a first back press; a second one within 2 s leaves. */
    public boolean backPressedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.webView.setWebChromeClient(new FacebookMethod2ChromeClient(this, 1));
        showOpenTikTok(13);
        binding.webView.loadUrl("https://www.getfvid.com/");
    }

    @Override
    protected void onPageLoaded(WebView webView) {
        webView.evaluateJavascript(sendLinkScript(), null);
        handler.postDelayed(new TaskRunnable(requestWrapper, 8, webView, handler), 2000L);
    }

    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        // The first press sets the flag and runs FacebookMethod2Task 0 at once; case 1 follows
        // after 2000 ms, and a second press before then leaves.
        backPressedOnce = true;
        runOnUiThread(new FacebookMethod2Task(this, 0));
        handler.postDelayed(new FacebookMethod2Task(this, 1), 2000L);
    }
}

/*
 * Loads the site named by tiktok_method4_site_url and, on each page load, only runs the link
 * script. Its result goes to ScriptResultCallback together with requestWrapper and the web view.
 * handleFailure is the public way out when reading the page's link fails.
 */
package video_downloader.video.downloader.tiktok_methods;

import android.os.Bundle;
import android.webkit.WebView;

import app.webview.ScriptResultCallback;
import video_downloader.video.downloader.R;

/**
 * TikTok method 4: the link goes to the method's downloader site (setting tiktok_method4_site_url);
 * once the form is sent (ScriptResultCallback) the page's first .download-link is read every 2 s
 * until it is a link, which is saved (DownloadLinkCallback 5).
 */
public class TikTokDownloadCloudBypassWebview_method_4 extends CloudBypassWebviewActivity {
    public static String TAG = "TikTokDownloadCloudBypassWebview_method_4";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.webView.loadUrl(getString(R.string.tiktok_method4_site_url));
    }

    @Override
    protected void onPageLoaded(WebView webView) {
        // No runnable is posted here, unlike the other methods. Whatever follows the script starts
        // from ScriptResultCallback, which is given the web view.
        webView.evaluateJavascript(sendLinkScript(), new ScriptResultCallback(requestWrapper, webView));
    }

    /** The page's link could not be polled: the user is told and the screen closes. */
    public void handleFailure() {
        utils.ToastHelper.show(this, getString(video_downloader.video.downloader.R.string.somthing));
        // finish comes after the toast so the message is shown with this activity as context
        // before the screen closes.
        finish();
    }
}

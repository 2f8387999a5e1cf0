/*
 * Builds on CloudBypassWebviewActivity, which supplies the binding, handler, requestWrapper and
 * started members used here. onCreate attaches the chrome and download clients before the first
 * load, so the site's first page is already observed. Each finished page then gets the link script
 * plus a polling task, and both report through the shared requestWrapper.
 */
package video_downloader.video.downloader.activities;

import android.os.Bundle;
import android.webkit.WebView;

import app.typeface.tasks.TaskRunnable;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.tiktok_methods.CloudBypassWebviewActivity;

/**
 * The TikTok download web view: the link goes to its downloader site (setting
 * tiktok_webview_site_url), whose sixth anchor is read every 2 s (TaskRunnable 6) until it is a link,
 * which is saved (DownloadLinkCallback 0); a download that the site's page starts is saved too
 * (TikTokDownloadListener).
 */
public class TikTokDownloadWebview extends CloudBypassWebviewActivity {
    public static String TAG = "TikTokDownloadWebview";

    /** Set once the found link's download is handed on, so a later result starts no second one. */
    public boolean saved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both clients are set before loadUrl so progress and any download the first page starts
        // are caught.
        binding.webView.setWebChromeClient(new TikTokWebChromeClient(this, 1));
        binding.webView.setDownloadListener(new TikTokDownloadListener(this, 0));
        showOpenTikTok(9);
        binding.webView.loadUrl(getString(R.string.tiktok_webview_site_url));
    }

    @Override
    protected void onPageLoaded(WebView webView) {
        // The script result goes to WebViewValueCallback kind 0, and the poll starts 2000 ms
        // later, giving the page time to fill its anchors.
        webView.evaluateJavascript(sendLinkScript(), new WebViewValueCallback(requestWrapper, 0));
        handler.postDelayed(new TaskRunnable(requestWrapper, 6, webView, handler), 2000L);
    }

    /** Here started is the first back press (TikTokWebviewAction 1 clears it 2 s later); a second one leaves. */
    @Override
    public void onBackPressed() {
        // started is shared with the base class: two presses within the 2 s before
        // TikTokWebviewAction 1 resets it leave the screen, a slower second press starts the cycle
        // over.
        if (started) {
            super.onBackPressed();
            return;
        }
        started = true;
        runOnUiThread(new TikTokWebviewAction(this, 0));
        handler.postDelayed(new TikTokWebviewAction(this, 1), 2000L);
    }
}

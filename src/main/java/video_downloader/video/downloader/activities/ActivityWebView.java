/*
 * Sets up a WebView with JavaScript and DOM storage enabled, and three named JavaScript bridges.
 * It gives that view to the inherited pageView field and to the shared BlankPageLoader state.
 * Every page download goes to DownloadHandler mode 0, and links taken over that way come back to
 * onUrl. onUrl derives an extension from the link and starts a save. BlankPageLoader.webView and
 * receiver are set before loadUrl, so they are in place by the time the first page can start a
 * download.
 */
package video_downloader.video.downloader.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import app.web.BridgeErrorLogger;
import app.web.DownloadHandler;
import app.web.ErrorBridge;
import app.web.WebErrorBridge;
import browser.BlankPageLoader;
import util.FileDownloader;
import utils.ToastHelper;
import video_downloader.video.downloader.R;

/**
 * The in-app browser (the tools page's browser card), which opens browser_home_url. Its toolbar
 * shows the page title, and a page's video can play fullscreen (FullscreenChromeClient).
 * A download that a page starts is taken over (app.web.DownloadHandler 0 through
 * androidx.appcompat.widget.MultiTaskRunnable 22): the page is blanked and the app saves the link.
 * app.web.DownloadStarter and DownloadHandler 1 take the same web view's downloads (pageView, which is
 * BlankPageLoader.webView) only when its title names the file; a WebView keeps one listener, so
 * mode 0, which takes them all, stays the one set.
 */
public class ActivityWebView extends com.bumptech.glide.BrowserActivity {
    public Toolbar toolbar;
    public ProgressBar progressBar;
    public WebView webView;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webView);
        // pageView is inherited from BrowserActivity; the same WebView is also published below as
        // BlankPageLoader.webView, so both names refer to one view.
        pageView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // FullscreenChromeClient gets this activity, which it needs so it can put a page's video
        // fullscreen.
        webView.setWebChromeClient(new FullscreenChromeClient(this));
        webView.addJavascriptInterface(new WebErrorBridge(this), "WebErrorBridge");
        webView.addJavascriptInterface(new ErrorBridge(), "ErrorBridge");
        webView.addJavascriptInterface(new BridgeErrorLogger(), "BridgeErrorLogger");
        BlankPageLoader.webView = webView;
        BlankPageLoader.receiver = this;
        // Setting a second listener would replace this one, because a WebView holds only one
        // download listener.
        webView.setDownloadListener(new DownloadHandler(0));
        webView.loadUrl(getString(R.string.browser_home_url));
    }

    /** Saves a link taken over from the page under the type that its name gives (.bin when it has none). */
    @Override
    public void onUrl(String url) {
        // Only the URL is passed, with no Content-Disposition or MIME type, so the name comes from
        // the link's path alone.
        String file = URLUtil.guessFileName(url, null, null);
        // Example: a link ending in /clip.mp4 gives file "clip.mp4", so ".mp4" is the extension
        // passed. The save name is "Browser_" plus the current millisecond time.
        FileDownloader.startDownload(this, url, "Browser_" + System.currentTimeMillis(), file.substring(file.lastIndexOf('.')));
        ToastHelper.showToast(this, getString(R.string.download_started));
    }
}

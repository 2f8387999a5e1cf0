/*
 * Loads the page with JavaScript, DOM storage and autoplay without a gesture enabled, and exposes
 * MediaLinkBridge as window.HTMLOUT. Bridge calls arrive off the main thread and are posted to
 * uiHandler, so media results are handled on the main looper. onMediaLink resolves the src against
 * the page URL, starts the save and reports success. onLinkResult cancels the pending timeout,
 * sets the result and finishes. Both first check isFinishing, so whichever comes first wins: a
 * found link, an empty src or the timeout. Later ones do nothing.
 */
package video_downloader.video.downloader.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;

import java.net.MalformedURLException;
import java.net.URL;

import app.binding.GetLinkThroughWebViewBinding;
import app.dispatch.BaseActivity;
import app.dispatch.TaskRunnable;
import util.FileDownloader;
import utils.ToastHelper;
import video_downloader.video.downloader.R;

/**
 * Finds the media link of a page from a supported site (the extra "myurlis") in a WebView and
 * downloads it. Two seconds after the page is fully loaded, WebChromeHandler (type 0) runs
 * app.dispatch.TaskRunnable 21, which asks the page for its media element's src through the
 * "HTMLOUT" bridge (for Facebook, Instagram and Threads once the video plays, PlayVideoCallback).
 * A link found is downloaded and the screen returns RESULT_OK to its caller (request code 2); no
 * link within 3 s, or a site it has no script for, returns RESULT_CANCELED.
 */
public class GetLinkThroughWebView extends BaseActivity {
    public GetLinkThroughWebViewBinding binding;
    // The page that TaskRunnable 21 reads, which picks the script by its host.
    public String currentUrl;
    // The name the saved file starts with when PlayVideoCallback knows the site; otherwise the host.
    public String siteName;
    /**
     * Both handlers run on the main looper; onDestroy clears every pending callback on each, so
     * nothing posted runs after the screen is gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public TaskRunnable loadRunnable;
    /**
     * A single instance, so removeCallbacks can find this exact Runnable and cancel it.
     */
    public final Runnable timeoutRunnable = () -> onLinkResult(false);
    /**
     * Set by onMediaLink just before onLinkResult(true) puts it into the result Intent.
     */
    private String mediaUrl;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GetLinkThroughWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Lets the page start playback without a tap; the lookups for some sites wait for the
        // video to play.
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        binding.webView.addJavascriptInterface(new MediaLinkBridge(), "HTMLOUT");
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeHandler(this, 0));
        binding.webView.loadUrl(getIntent().getStringExtra("myurlis"));
    }

    /**
     * The src that the page's media element has (the script turns a missing one into "null"),
     * read on pageUrl; a relative src is taken against the page.
     */
    public void onMediaLink(String pageUrl, String src) {
        // A lookup posted again for a later full load can answer after the first result ended it.
        if (isFinishing()) {
            return;
        }
        // The injected script turns a missing src into the string "null", so that literal counts
        // as no link, the same as null or empty.
        if (src == null || src.isEmpty() || src.equals("null")) {
            onLinkResult(false);
            return;
        }
        try {
            // Example: a relative src such as /v.mp4 on a page at host h resolves to that page's
            // scheme and host with path /v.mp4. An absolute src is kept as is.
            mediaUrl = new URL(new URL(pageUrl), src).toString();
        } catch (MalformedURLException e) {
            // When the page URL itself cannot be parsed, the raw src is used unchanged.
            mediaUrl = src;
        }
        // Example: with siteName null and a page whose host is h, the name is "h_" followed by the
        // current millisecond time.
        String name = (siteName != null ? siteName : Uri.parse(pageUrl).getHost()) + "_" + System.currentTimeMillis();
        // audiomack's script reads an <audio> element; every other site's a video.
        FileDownloader.downloadFile(this, mediaUrl, name, pageUrl.contains("audiomack") ? ".mp3" : ".mp4");
        // Called after mediaUrl is set, so the result Intent carries the resolved link.
        onLinkResult(true);
    }

    /**
     * Ends the lookup: the toast says whether a download started, and the caller gets the link.
     * TaskRunnable 21 posts the timeout after every lookup, so only the first result counts.
     */
    public void onLinkResult(boolean found) {
        if (isFinishing()) {
            return;
        }
        // Cancels the pending no-link report so it cannot fire after this result.
        uiHandler.removeCallbacks(timeoutRunnable);
        if (found) {
            ToastHelper.showToast(this, getString(R.string.download_started));
            setResult(RESULT_OK, new Intent().putExtra("myurlis", mediaUrl));
        } else {
            ToastHelper.showToast(this, getString(R.string.no_media_found));
            setResult(RESULT_CANCELED);
        }
        // After finish(), isFinishing is true, which turns every later bridge answer or timeout
        // into a no-op.
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** window.HTMLOUT of the page: the injected scripts hand it the page's URL and the media src. */
    public final class MediaLinkBridge {
        // Called on the WebView's bridge thread; the result is handled on the UI thread.
        @JavascriptInterface
        public void showHTML(String pageUrl, String src) {
            uiHandler.post(() -> onMediaLink(pageUrl, src));
        }
    }
}

/*
 * Callback that steers the owner's WebView once a lookup finishes: on success it loads the
 * returned string as a URL, and on failure it loads a fixed fallback site. kind is stored, but
 * both branches of each switch behave the same, so every variant acts identically.
 */
package app.webview;

import app.callbacks.LoadCallback;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;

/** Loads a resolved URL, or the fallback site on failure, into the TikTok webview. */
public final class UrlLoader implements LoadCallback {
    public final int kind;
    public final TikTokDownloadCloudBypassWebview_method_6 webview;

    /** Creates the requested webview helper. */
    public UrlLoader(TikTokDownloadCloudBypassWebview_method_6 owner, int variant) {
        kind = variant;
        webview = owner;
    }

    /** Loads the fallback site. */
    @Override
    public void onFailure() {
        switch (kind) {
            case 0:
                // The fallback address is fixed in code, so every failure lands on the same page,
                // whatever was requested.
                webview.binding.webView.loadUrl("https://getvidtik.com/");
                break;
            default:
                webview.binding.webView.loadUrl("https://getvidtik.com/");
                break;
        }
    }

    /** Loads the returned URL. */
    @Override
    public void onSuccess(String response) {
        switch (kind) {
            case 0:
                // The response goes to loadUrl unchanged, so it must already be a complete URL;
                // nothing here checks or trims it.
                webview.binding.webView.loadUrl(response);
                break;
            default:
                webview.binding.webView.loadUrl(response);
                break;
        }
    }
}

package web;

import android.app.Activity;
import android.webkit.WebView;

/** A page load: the WebView that loads it and the screen (callback) that is finished when it is stopped. */
public final class LoaderHolder {
    public final WebView webView;
    public final Activity callback;

    public LoaderHolder(WebView webView, Activity callback) {
        this.webView = webView;
        this.callback = callback;
    }
}

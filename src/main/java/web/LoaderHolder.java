/*
 * Pairs a WebView with its activity as two final references set once in the constructor; it holds
 * no logic.
 */
package web;

import android.app.Activity;
import android.webkit.WebView;

/** A page load: the WebView that loads it and the screen (activity) that is finished when it is stopped. */
public final class LoaderHolder {
    public final WebView webView;
    public final Activity activity;

    public LoaderHolder(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }
}

/*
 * Serves as the same error hook but holds a BrowserActivity; the posted MainThreadTask gets this
 * bridge, through which owner can be reached.
 */
package app.web;

import android.webkit.JavascriptInterface;

import com.bumptech.glide.BrowserActivity;

public final class WebErrorBridge {
    public final BrowserActivity owner;

    public WebErrorBridge(BrowserActivity owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public void error(String message) {
        // JavascriptInterface calls arrive on a background thread, so the work is posted to the
        // main looper.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.MainThreadTask(this, 19));
    }
}

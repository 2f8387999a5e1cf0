/*
 * Receives error calls from page JavaScript and moves handling to the main thread; the message
 * text is not passed on.
 */
package app.web;

import android.webkit.JavascriptInterface;

public final class BridgeErrorLogger {
    @JavascriptInterface public void error(String message) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.MainThreadTask(this, 20));
    }
}

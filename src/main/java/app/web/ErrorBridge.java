/*
 * Gives page JavaScript an error hook that posts a MainThreadTask built from this bridge to the
 * main thread, ignoring the message.
 */
package app.web;

import android.webkit.JavascriptInterface;

public final class ErrorBridge {
    @JavascriptInterface public void error(String message) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new androidx.activity.MainThreadTask(this, 21));
    }
}

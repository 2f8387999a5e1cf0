/*
 * Receives the value from a script evaluated in a WebView and logs it under the owner class's tag.
 * It then schedules a MultiTaskRunnable two seconds later on a freshly created Handler, passing
 * this callback and that handler. If creating or posting fails, the screen held in the
 * RequestWrapper is told through handleFailure.
 */
package app.webview;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.web.RequestWrapper;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;

/** Logs a script result and posts a delayed follow-up task. */
public final class ScriptResultCallback implements ValueCallback {
    public final RequestWrapper holder;
    public final WebView webView;

    /** Creates the requested webview helper. */
    public ScriptResultCallback(RequestWrapper owner, WebView webView) {
        holder = owner;
        this.webView = webView;
    }

    /** Callback delivered by the WebView API. */
    @Override
    public void onReceiveValue(Object value) {
        // value.toString() runs before the try, so a null value throws here and the failure path
        // is never reached.
        Log.e(TikTokDownloadCloudBypassWebview_method_4.TAG, "binding.progressBar reciveing data " + value.toString());
        // The catch casts holder.owner to the method_4 screen, so any other owner type would throw
        // ClassCastException inside the handler.
        try {
            // new Handler() binds to the calling thread's Looper and throws on a thread without
            // one, which sends control to handleFailure.
            Handler handler = new Handler();
            // The 2000L delay is in milliseconds; the runnable receives this callback and the same
            // handler, so it can reach the WebView and schedule again.
            handler.postDelayed(new androidx.appcompat.widget.MultiTaskRunnable(29, this, handler), 2000L);
        } catch (Exception exception) {
            ((TikTokDownloadCloudBypassWebview_method_4) holder.owner).handleFailure();
        }
    }
}

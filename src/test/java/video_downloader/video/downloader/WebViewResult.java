/*
 * Builds the values a WebView hands back to the app, so tests can feed callbacks and interface
 * calls the same shapes a device would.
 */
package video_downloader.video.downloader;

import org.json.JSONObject;

/**
 * Test helper: what a page hands the app as a WebView hands it: a script's result to
 * evaluateJavascript's callback, and a call of a JavaScript interface.
 */
public final class WebViewResult {
    private WebViewResult() {
    }

    /** A JSON value: text quoted and escaped ('&' and '<' as \u0026 and \u003C, as the WebView writes them), null as "null". */
    public static String of(String text) {
        return text == null ? "null" : JSONObject.quote(text).replace("&", "\\u0026").replace("<", "\\u003C");
    }

    /** A page's call of a JavaScript interface, made as the WebView makes it: on its own script thread. */
    public static void onScriptThread(Runnable call) throws InterruptedException {
        Thread script = new Thread(call);
        script.start();
        // join blocks until the call returns. An exception thrown inside the call reaches the
        // thread's uncaught handler, not the test.
        script.join();
    }
}

package video_downloader.video.downloader;

import org.json.JSONObject;

/** Test helper: a page script's result in the form a WebView hands it to evaluateJavascript's callback. */
public final class WebViewResult {
    private WebViewResult() {
    }

    /** A JSON value: text quoted and escaped ('&' and '<' as \u0026 and \u003C, as the WebView writes them), null as "null". */
    public static String of(String text) {
        return text == null ? "null" : JSONObject.quote(text).replace("&", "\\u0026").replace("<", "\\u003C");
    }
}

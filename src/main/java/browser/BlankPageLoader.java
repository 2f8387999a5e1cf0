/*
 * Static holder shared by the browser screen and the download hand-off. Both fields stay null
 * until the browser sets them, and the private constructor stops the class from being
 * instantiated.
 */
package browser;

import android.webkit.WebView;

/**
 * The in-app browser's download hand-off: the browser screen sets its WebView and the receiver of the
 * links it takes over; a captured download blanks the page ("about:blank") and hands the link on.
 */
public final class BlankPageLoader {
    public static WebView webView;
    public static UrlReceiver receiver;

    private BlankPageLoader() {
    }

    /** Takes a link over from the browser. */
    public interface UrlReceiver {
        void onUrl(String url);
    }
}

/*
 * Every console line that the page's script writes is printed to standard output, prefixed with
 * the link passed in. url and variant are fixed at construction.
 */
package video_downloader.video.downloader.webservices;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * The chrome client of WebViewScriptRunner's web view: prints what the script writes to the console,
 * with the link that the script runs for. Its variant (1 for runner mode 0, 0 otherwise) goes with
 * the runner's ResultCallback.
 */
public final class ScriptChromeClient extends WebChromeClient {
    public final String url;
    public final int variant;

    public ScriptChromeClient(String url, int variant) {
        this.url = url;
        this.variant = variant;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        System.out.println("myvall console " + url + " = " + consoleMessage.message());
        // Returning true marks the message as handled, so the WebView does not log it on its own
        // as well.
        return true;
    }
}

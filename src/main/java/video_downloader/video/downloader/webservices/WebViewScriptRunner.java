/*
 * A Runnable that builds a WebView on DownloadVideosMain.activity with JavaScript, DOM storage,
 * third-party cookies and automatic window opening turned on. It gives the view a user agent from
 * ToastHelper.userAgents, attaches a ScriptChromeClient for the url, then evaluates the script
 * with a ResultCallback. Mode 0 passes 1 to the chrome client and 3 to the callback; any other
 * mode passes 0 and 4. A WebView is bound to the thread that creates it, so run is meant for the
 * UI thread.
 */
package video_downloader.video.downloader.webservices;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import utils.ToastHelper;
import video_downloader.video.downloader.activities.ResultCallback;

public final class WebViewScriptRunner implements Runnable {
    public final String url;
    public final String script;
    public final int mode;

    public WebViewScriptRunner(String url, String script, int mode) {
        this.mode = mode;
        this.url = url;
        this.script = script;
    }


    @Override
    public final void run() {
        String[] userAgents = ToastHelper.userAgents;
        switch (mode) {
            case 0: {
                WebView webView = new WebView(DownloadVideosMain.activity);
                webView.getSettings().setJavaScriptEnabled(true);
                // Secure pages may load plain-HTTP resources.
                webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
                webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
                // pickIndex(4) chooses the slot. If it falls outside userAgents, the array access
                // throws and the catch sets a fixed mobile user agent instead.
                int pickIndex = ToastHelper.pickIndex(4);

                try {
                    webView.getSettings().setUserAgentString(userAgents[pickIndex]);
                } catch (Exception e) {
                    webView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10;TXY567) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/8399.0.9993.96 Mobile Safari/599.36");
                }

                // No page is loaded in this method; the url reaches the view only through the
                // ScriptChromeClient.
                webView.setWebChromeClient(new ScriptChromeClient(url, 1));
                // The script is prefixed with "javascript:" and evaluated in the view's current
                // document. Its result goes to ResultCallback(3).
                webView.evaluateJavascript("javascript:" + script, new ResultCallback(3));
                break;
            }
            default: {
                WebView webView2 = new WebView(DownloadVideosMain.activity);
                webView2.getSettings().setJavaScriptEnabled(true);
                webView2.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                webView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                webView2.getSettings().setDomStorageEnabled(true);
                webView2.getSettings().setAllowUniversalAccessFromFileURLs(true);
                webView2.getSettings().setMediaPlaybackRequiresUserGesture(false);

                CookieManager.getInstance().setAcceptThirdPartyCookies(webView2, true);
                // Same selection as mode 0: an out-of-range pickIndex falls back to the fixed user
                // agent in the catch.
                int pickIndex2 = ToastHelper.pickIndex(4);
                
                try {
                    webView2.getSettings().setUserAgentString(userAgents[pickIndex2]);
                } catch (Exception e2) {
                    webView2.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 10;TXY567) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/8399.0.9993.96 Mobile Safari/599.36");
                }
                webView2.setWebChromeClient(new ScriptChromeClient(url, 0));
                // Same evaluation as mode 0, but the result goes to ResultCallback(4) and the
                // chrome client got 0.
                webView2.evaluateJavascript("javascript:" + script, new ResultCallback(4));
                break;
            }
        }
    }

}

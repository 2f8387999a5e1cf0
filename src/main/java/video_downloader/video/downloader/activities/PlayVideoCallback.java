/*
 * Carries a finished script call back into GetLinkThroughWebView: it records the site's name and
 * injects a second script that sends the page URL and the first video's src to the HTMLOUT bridge.
 */
package video_downloader.video.downloader.activities;

import android.webkit.ValueCallback;

/**
 * Answers the script that starts a page's first video in GetLinkThroughWebView (app.dispatch.TaskRunnable
 * 21; these sites give the video its link once it plays): the video's src is then read through the
 * page's "HTMLOUT" bridge, and the saved file is named after the site, 0 Facebook, 1 Instagram, 2 Threads.
 */
public final class PlayVideoCallback implements ValueCallback<String> {
    private static final String[] SITE_NAMES = {"Facebook", "Instagram", "Threads"};
    public final WebChromeHandler chromeHandler;
    public final int site;

    public PlayVideoCallback(WebChromeHandler chromeHandler, int site) {
        this.chromeHandler = chromeHandler;
        this.site = site;
    }

    @Override
    public void onReceiveValue(String value) {
        // chromeHandler.value must hold a GetLinkThroughWebView for this cast to succeed.
        GetLinkThroughWebView activity = (GetLinkThroughWebView) chromeHandler.value;
        // site indexes SITE_NAMES, so only 0, 1 and 2 are valid.
        activity.siteName = SITE_NAMES[site];
        // Backslashes are doubled before quotes are escaped, so the URL stays one single-quoted
        // JavaScript string. In the other order, the backslash added before each quote would be
        // doubled again.
        String page = activity.currentUrl.replace("\\", "\\\\").replace("'", "\\'");
        // The ''+ makes a missing src arrive as the text "null" instead of null.
        activity.binding.webView.loadUrl("javascript:window.HTMLOUT.showHTML('" + page + "',"
                + "''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));");
    }
}

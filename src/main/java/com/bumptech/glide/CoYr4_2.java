package com.bumptech.glide;

import android.webkit.WebView;

import app.dispatch.BaseActivity;
import browser.BlankPageLoader;

/**
 * The in-app browser (video_downloader...activities.ActivityWebView) under the name that its
 * download starter (app.web.DownloadStarter) and script bridge (app.web.WebErrorBridge) give it, with
 * the members they use.
 */
public abstract class CoYr4_2 extends BaseActivity implements BlankPageLoader.UrlReceiver {
    // The browser's WebView.
    public Object cOC;
    // Set once a download of the page has been taken over.
    public boolean CoB;

    /** Blanks the page, whose download is taken over. */
    public void YhXde() {
        ((WebView) cOC).loadUrl("about:blank");
    }

    /** Hands a taken-over link to the browser, which downloads it. */
    public static void YhZ(CoYr4_2 owner, String url) {
        owner.onUrl(url);
    }
}

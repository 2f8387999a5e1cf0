/*
 * Abstract browser base that blanks its WebView page and forwards taken-over links to its own
 * onUrl handler from BlankPageLoader.UrlReceiver.
 */
package com.bumptech.glide;

import android.webkit.WebView;

import app.dispatch.BaseActivity;
import browser.BlankPageLoader;

/**
 * The in-app browser (video_downloader...activities.ActivityWebView) under the name that its
 * download starter (app.web.DownloadStarter) and script bridge (app.web.WebErrorBridge) give it, with
 * the members they use.
 */
public abstract class BrowserActivity extends BaseActivity implements BlankPageLoader.UrlReceiver {
    // The browser's WebView.
    public Object pageView;
    // Set once a download of the page has been taken over.
    public boolean downloadTakenOver;

    /** Blanks the page, whose download is taken over. */
    public void blankPage() {
        ((WebView) pageView).loadUrl("about:blank");
    }

    /** Hands a taken-over link to the browser, which downloads it. */
    public static void handOver(BrowserActivity owner, String url) {
        // Static, so callers that hold only the owner can pass the link on; a null owner throws
        // NullPointerException here.
        owner.onUrl(url);
    }
}

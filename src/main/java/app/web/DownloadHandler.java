package app.web;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import browser.ViewFinder;

public final class DownloadHandler implements DownloadListener {
    public final int mode;
    public DownloadHandler(int mode) {
        this.mode = mode;
    }
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Mode 0 hands every download off; other modes act only when the page title contains the
        // guessed file name.
        switch (this.mode) {
            case 0: {
                URLUtil.guessFileName(url, contentDisposition, mimeType);
                WebView webView = ViewFinder.webView;
                if (webView != null) {
                    // The current page is blanked before the URL is opened elsewhere; skipped when
                    // no WebView is set.
                    webView.loadUrl("about:blank");
                }
                ViewFinder.openUrl(url);
                return;
            }
            default: {
                String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);
                if (com.bumptech.glide.YhXde_2.PRN.getTitle().contains(filename)) {
                    com.bumptech.glide.YhXde_2.COR();
                    com.bumptech.glide.YhXde_2.Ahx(url);
                }
                return;
            }
        }
    }
}

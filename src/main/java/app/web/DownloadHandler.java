/*
 * Reacts to web view downloads in one of two ways set by mode. Mode 0 hands every URL to a
 * MultiTaskRunnable, and any other mode does so only when the blank-page web view's title contains
 * the guessed file name.
 */
package app.web;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.appcompat.widget.MultiTaskRunnable;
import browser.BlankPageLoader;

public final class DownloadHandler implements DownloadListener {
    public final int mode;
    public DownloadHandler(int mode) {
        this.mode = mode;
    }
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (this.mode) {
            case 0: {
                URLUtil.guessFileName(url, contentDisposition, mimeType);
                new MultiTaskRunnable(22, null, url).run();
                return;
            }
            default: {
                String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);
                // For example, a URL ending in clip.mp4 with no Content-Disposition yields
                // clip.mp4, which matches a page titled clip.mp4.
                if (BlankPageLoader.webView.getTitle().contains(filename)) {
                    new MultiTaskRunnable(23, null, url).run();
                }
                return;
            }
        }
    }
}

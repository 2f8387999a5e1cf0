/*
 * Takes over a download from the browser when the page title contains the guessed file name,
 * blanking the page and passing the URL to BrowserActivity.handOver.
 */
package app.web;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.bumptech.glide.BrowserActivity;

public final class DownloadStarter implements DownloadListener {
    public final BrowserActivity owner;

    public DownloadStarter(BrowserActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);
        if (((WebView) owner.pageView).getTitle().contains(filename)) {
            owner.blankPage();
            // This is set before handOver runs, so the flag is already true during the hand-over.
            owner.downloadTakenOver = true;
            BrowserActivity.handOver(owner, url);
        }
    }
}

package app.web;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.bumptech.glide.CoYr4_2;

public final class DownloadStarter implements DownloadListener {
    public final CoYr4_2 owner;

    public DownloadStarter(CoYr4_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);
        // Goes ahead only when the page title contains the guessed file name; otherwise the
        // download is silently dropped.
        if (((WebView) owner.cOC).getTitle().contains(filename)) {
            owner.YhXde();
            owner.CoB = true;
            CoYr4_2.YhZ(owner, url);
        }
    }
}

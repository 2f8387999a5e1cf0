/*
 * WebView download listener that hands each download the WebView starts to FileDownloader. The
 * file is named Tiktok_video_ plus the current time in milliseconds, with a .mp4 extension. Both
 * kinds do the same thing.
 */
package video_downloader.video.downloader.activities;

import android.webkit.DownloadListener;

import util.FileDownloader;

public final class TikTokDownloadListener implements DownloadListener {
    public final TikTokDownloadWebview webview;
    public final int kind;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        TikTokDownloadWebview webview = this.webview;
        switch (this.kind) {
            case 0: {
                FileDownloader.startDownload(webview, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            }
            default: {
                FileDownloader.startDownload(webview, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
            }
        }
    }

    public TikTokDownloadListener(TikTokDownloadWebview webview, int kind) {
        this.kind = kind;
        this.webview = webview;
    }
}

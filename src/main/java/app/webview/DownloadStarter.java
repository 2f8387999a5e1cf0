/*
 * Starts a file download whenever the WebView reports a downloadable response, passing only the
 * URL to FileDownloader with a timestamped base name and a .mp4 extension.
 */
package app.webview;

import android.webkit.DownloadListener;

import util.FileDownloader;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;

/** Download callback for the TikTok webview. */
public final class DownloadStarter implements DownloadListener {
    public final int kind;
    public final TikTokDownloadCloudBypassWebview_method_6 webview;

    /** Creates the requested webview helper. */
    public DownloadStarter(TikTokDownloadCloudBypassWebview_method_6 owner, int variant) {
        kind = variant;
        webview = owner;
    }

    /** Callback delivered by the WebView API. */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Both branches are identical, so any kind value gives the same result, and the user
        // agent, disposition, MIME type and length are all ignored.
        switch (kind) {
            case 0:
                // Example: a call when currentTimeMillis returns 12345 passes the prefix followed
                // by 12345 as the name, and the extension is always .mp4.
                FileDownloader.startDownload(webview, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                break;
            default:
                FileDownloader.startDownload(webview, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                break;
        }
    }
}

package app.webview;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import video_downloader.video.downloader.activities.TikTokWebChromeClient;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;

/** Chrome client: variant 0 asks the user about page permissions, variant 1 shows load progress. */
public final class Method3ChromeClient extends WebChromeClient {
    public final int kind;
    public final TikTokDownloadCloudBypassWebview_method_3 webview;

    /** Creates the requested webview helper. */
    public Method3ChromeClient(TikTokDownloadCloudBypassWebview_method_3 owner, int variant) {
        kind = variant;
        webview = owner;
    }

    /** Callback delivered by the WebView API. */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        switch (kind) {
            case 0:
                TikTokWebChromeClient.askPermission(webview, request);
                break;
            default:
                super.onPermissionRequest(request);
                break;
        }
    }

    /** Callback delivered by the WebView API. */
    @Override
    public void onProgressChanged(WebView webView, int progress) {
        switch (kind) {
            case 1:
                TikTokDownloadCloudBypassWebview_method_3 owner = webview;
                if (progress < 100 && ((ProgressBar) owner.binding.progressBar).getVisibility() == 8) {
                    ((ProgressBar) owner.binding.progressBar).setVisibility(0);
                }
                ((ProgressBar) owner.binding.progressBar).setProgress(progress);
                if (progress == 100) {
                    ((ProgressBar) owner.binding.progressBar).setVisibility(8);
                }
                break;
            default:
                super.onProgressChanged(webView, progress);
                break;
        }
    }
}

/*
 * Chrome client owned by one screen, with kind fixing its role. With kind 0 it routes page
 * permission requests to TikTokWebChromeClient.askPermission, with the owner as context. With kind
 * 1 it shows load progress on the owner's binding.progressBar. Callbacks outside the chosen role
 * use the WebChromeClient default, so an instance handles either permissions or progress, never
 * both.
 */
package app.webview;

import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import video_downloader.video.downloader.activities.TikTokWebChromeClient;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;

/** Chrome client: variant 0 asks the user about page permissions, variant 1 shows load progress. */
public final class FacebookMethod3ChromeClient extends WebChromeClient {
    public final int kind;
    public final FacebookDownloadCloudBypassWebview_method_3 webview;

    /** Creates the requested webview helper. */
    public FacebookMethod3ChromeClient(FacebookDownloadCloudBypassWebview_method_3 owner, int variant) {
        kind = variant;
        webview = owner;
    }

    /** Callback delivered by the WebView API. */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Kind 1 and every other non-zero kind go to default, and the base class then denies the
        // permission request.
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
                // The bar is shown only if it is hidden and loading is still under 100, so it
                // reappears when a new page starts after a finished one.
                if (progress < 100 && webview.binding.progressBar.getVisibility() == View.GONE) {
                    webview.binding.progressBar.setVisibility(View.VISIBLE);
                }
                webview.binding.progressBar.setProgress(progress);
                // Example: updates 20, 60, 100 set the bar to 20 and then 60, and the final 100
                // fills it and hides it.
                if (progress == 100) {
                    webview.binding.progressBar.setVisibility(View.GONE);
                }
                break;
            default:
                super.onProgressChanged(webView, progress);
                break;
        }
    }
}

/*
 * Exposes showHTML to JavaScript in a GetTiktokLinkThroughWebview page. Each call closes the
 * screen's progress dialog and prints both values. The first call also sets htmlHandled. If that
 * call's page URL lacks tiktok, it shows an error toast, but only while the shared download dialog
 * is enabled.
 */
package video_downloader.video.downloader.activities;

import android.webkit.JavascriptInterface;

import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.webservices.DownloadVideosMain;

public final class TiktokHtmlBridge {
    public final GetTiktokLinkThroughWebview webview;

    @JavascriptInterface
    public void showHTML(String url, String videoUrl) {
        this.webview.progressDialog.dismiss();
        System.out.println("myhtml res uu =" + url);
        System.out.println("myhtml res =" + videoUrl);
        // Only the first page result is handled.
        if (!this.webview.htmlHandled) {
            // The flag is set before the URL check, so every later call only closes the dialog and
            // prints.
            this.webview.htmlHandled = true;
            // A URL containing tiktok leads to no action here beyond the printing.
            if (!url.contains("tiktok")) {
                this.webview.progressDialog.dismiss();
                if (!DownloadVideosMain.dialogDisabled) {
                    DownloadVideosMain.progressDialog.dismiss();
                    ToastHelper.showToast(this.webview, this.webview.getResources().getString(R.string.somthing));
                }
            }

            System.out.println("htmlissss vid_url=" + videoUrl + " url=" + url);
        }
    }

    public TiktokHtmlBridge(GetTiktokLinkThroughWebview webview) {
        this.webview = webview;
    }
}

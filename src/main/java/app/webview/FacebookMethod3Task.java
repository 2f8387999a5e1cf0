/*
 * Runnable whose kind picks one action on the owning screen: kind 0 pops a toast with the
 * press-again string, and every other kind sets the owner's backPressedOnce back to false.
 */
package app.webview;

import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;

/** Variant 0 shows the press-again hint; other variants clear the back-press flag. */
public final class FacebookMethod3Task implements Runnable {
    public final int kind;
    public final FacebookDownloadCloudBypassWebview_method_3 webview;

    /** Creates the requested webview helper. */
    public FacebookMethod3Task(FacebookDownloadCloudBypassWebview_method_3 owner, int variant) {
        kind = variant;
        webview = owner;
    }

    /** Runs the webview task delegate. */
    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The string is looked up through the owner, which also serves as the toast
                // context.
                ToastHelper.show(webview, webview.getString(R.string.pressagain));
                break;
            default:
                // Reached by any kind except 0, such as 1 or 3, and it only resets the flag, with
                // no visible effect.
                webview.backPressedOnce = false;
                break;
        }
    }
}

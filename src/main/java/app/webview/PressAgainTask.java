/*
 * Runnable whose kind selects one action on the owning screen: kind 0 shows a toast with the
 * press-again string, and any other kind clears the owner's backPressedOnce flag.
 */
package app.webview;

import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;

/** Variant 0 shows the press-again hint; other variants clear the back-press flag. */
public final class PressAgainTask implements Runnable {
    public final int kind;
    public final FacebookDownloadCloudBypassWebview_method_1 webview;

    /** Creates the requested webview helper. */
    public PressAgainTask(FacebookDownloadCloudBypassWebview_method_1 owner, int variant) {
        kind = variant;
        webview = owner;
    }

    /** Runs the webview task delegate. */
    @Override
    public void run() {
        switch (kind) {
            case 0:
                // The owner is both the toast context and the source of the localized string, so
                // the text follows its resources.
                ToastHelper.show(webview, webview.getString(R.string.pressagain));
                break;
            default:
                // Any kind other than 0, for example 1 or 2, ends here and resets the flag without
                // showing anything.
                webview.backPressedOnce = false;
                break;
        }
    }
}

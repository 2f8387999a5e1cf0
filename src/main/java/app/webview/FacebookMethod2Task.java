package app.webview;

import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;

/** Variant 0 shows the press-again hint; other variants clear the back-press flag. */
public final class FacebookMethod2Task implements Runnable {
    public final int kind;
    public final FacebookDownloadCloudBypassWebview_method_2 webview;

    /** Creates the requested webview helper. */
    public FacebookMethod2Task(FacebookDownloadCloudBypassWebview_method_2 owner, int variant) {
        kind = variant;
        webview = owner;
    }

    /** Runs the webview task delegate. */
    @Override
    public void run() {
        int variant = kind;
        FacebookDownloadCloudBypassWebview_method_2 owner = webview;
        switch (variant) {
            case 0:
                ToastHelper.show(owner, owner.getString(R.string.pressagain));
                break;
            default:
                owner.backPressedOnce = false;
                break;
        }
    }
}

/*
 * Runnable on TikTokDownloadWebview with two jobs. Index 0 shows the "press again" message string.
 * Any other index resets the screen's started flag to false.
 */
package video_downloader.video.downloader.activities;

import utils.ToastHelper;
import video_downloader.video.downloader.R;

public final class TikTokWebviewAction implements Runnable {
    public final TikTokDownloadWebview webview;
    public final int index;

    public TikTokWebviewAction(TikTokDownloadWebview tikTokDownloadWebview, int index) {
        this.index = index;
        this.webview = tikTokDownloadWebview;
    }

    @Override
    public final void run() {
        TikTokDownloadWebview tikTokDownloadWebview = this.webview;
        switch (this.index) {
            case 0:
                ToastHelper.showMessage(tikTokDownloadWebview, tikTokDownloadWebview.getResources().getString(R.string.pressagain));
                return;
            default:
                // Only started is cleared here. The screen's saved flag is left as it is.
                tikTokDownloadWebview.started = false;
                return;
        }
    }
}

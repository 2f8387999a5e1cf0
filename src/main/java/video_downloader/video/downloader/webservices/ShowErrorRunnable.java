/*
 * run shows the toast and then opens showMethods for the static url. Since both touch views, it
 * must run on the UI thread; VideoPageFetchTask posts it through a main-looper Handler.
 */
package video_downloader.video.downloader.webservices;

import utils.ToastHelper;
import video_downloader.video.downloader.R;

/** Shows the "something went wrong" message on the activity of the running request, then the other download methods. */
public final class ShowErrorRunnable implements Runnable {
    public final int code;

    public ShowErrorRunnable(int code) {
        this.code = code;
    }

    @Override
    public void run() {
        // The message always goes to the activity of the most recent request, whichever request
        // failed.
        ToastHelper.showToast(DownloadVideosMain.activity, DownloadVideosMain.activity.getString(R.string.somthing));
        DownloadVideosMain.showMethods();
    }
}

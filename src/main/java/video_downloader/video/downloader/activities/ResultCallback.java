package video_downloader.video.downloader.activities;

import android.webkit.ValueCallback;

import logging.AppLogger;
import video_downloader.video.downloader.fragments.DownloadMainFragment;

/**
 * A WebView value callback whose behaviour is picked by type. The value must be a String, so any
 * other value type throws ClassCastException.
 */
public final class ResultCallback implements ValueCallback<String> {
    // Selects which of the callback roles this instance plays.
    public final int type;

    @Override
    public final void onReceiveValue(final String value) {
        switch (this.type) {
            case 2:
                AppLogger.log("binding!!.progressBar reciveing data3 ", value, "workkkk0");
                break;
            case 3:
                System.out.println("myvall=" + value);
                break;
            // Only type 1 passes the result on. Types 0 and 3, and any unknown type, only print
            // it.
            case 1:
                DownloadMainFragment.onJavascriptResult(value);
                break;
            case 0:
                System.out.println("myvall=" + value);
                break;
            default:
                System.out.println("myvall=" + value);
        }

    }

    public ResultCallback(int type) {
        this.type = type;
    }
}

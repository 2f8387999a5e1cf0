package video_downloader.video.downloader.activities;

import android.webkit.ValueCallback;

import logging.AppLogger;
import video_downloader.video.downloader.fragments.DownloadMainFragment;

/**
 * A WebView value callback whose behaviour is picked by type. Every branch casts the value to
 * String, so any other value type throws ClassCastException.
 */
public final class ResultCallback implements ValueCallback<String> {
    // Selects which of the callback roles this instance plays.
    public final int type;

    @Override
    public final void onReceiveValue(final String value) {
        switch (this.type) {
            case 2:
                AppLogger.log("binding!!.progressBar reciveing data3 ", (String) value, "workkkk0");
                break;
            case 3:
                String valll = (String) value;
                System.out.println("myvall=" + valll);
                break;
            // Only type 1 passes the result on. Types 0 and 3, and any unknown type, only print
            // it.
            case 1:
                DownloadMainFragment.onJavascriptResult((String) value);
                break;
            case 0:
                String valll1 = (String) value;
                System.out.println("myvall=" + valll1);
                break;
            default:
                String valll2 = (String) value;
                System.out.println("myvall=" + valll2);
        }

    }

    public ResultCallback(int type) {
        this.type = type;
    }
}

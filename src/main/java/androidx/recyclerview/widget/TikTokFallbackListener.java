/*
 * Handles one JSON reply from a fast-android-networking request: a download link is pulled out of
 * it and handed to FileDownloader with the handler's activity and video id, after which the shared
 * progress display is hidden.
 */
package androidx.recyclerview.widget;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import util.FileDownloader;
import video_downloader.video.downloader.webservices.DownloadVideosMain;
import video_downloader.video.downloader.webservices.TikTokResponseHandler;

/**
 * The app's listener (under a library package name) for the TikTok fallback service's reply: the
 * first link of data.av is saved as Tiktok_<videoId>_<ms>.mp4; anything else shows the error.
 */
public final class TikTokFallbackListener implements JSONObjectRequestListener {
    public final TikTokResponseHandler handler;
    public final int mode;

    public TikTokFallbackListener(TikTokResponseHandler handler, int mode) {
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // A missing key, an empty av array or a value of the wrong type throws, and the catch
            // turns that into the error display.
            String url = response.getJSONObject("data").getJSONArray("av").getJSONObject(0).getString("url");
            // The millisecond stamp keeps two saves of the same video from sharing a name.
            FileDownloader.download(handler.activity, url, "Tiktok_" + handler.videoId + "_" + System.currentTimeMillis(), ".mp4");
            DownloadVideosMain.hideProgress();
        } catch (Exception e) {
            DownloadVideosMain.showError();
        }
    }

    @Override
    public void onError(ANError anError) {
        DownloadVideosMain.showError();
    }
}

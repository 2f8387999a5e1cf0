/*
 * Handles the JSON reply of a video lookup. On success it takes a play URL and the author id from
 * the first aweme_list entry and starts a download. On a network error it posts the stored video
 * id to a second service with browser-style headers, and hands that reply to a
 * TikTokFallbackListener built with this handler.
 */
package video_downloader.video.downloader.webservices;

import android.app.Activity;

import androidx.recyclerview.widget.TikTokFallbackListener;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import util.FileDownloader;

public final class TikTokResponseHandler implements JSONObjectRequestListener {
    public final Activity activity;
    public final String videoId;

    public TikTokResponseHandler(Activity activity, String videoId) {
        this.activity = activity;
        this.videoId = videoId;
    }


    @Override
    public final void onResponse(JSONObject response) {
        System.out.println("wojfdjhfdjh "+response);
        try {
            JSONObject json = new JSONObject(response.toString());
            // Takes index 2, the third entry, of url_list in the first aweme_list item. A missing
            // key or an array with fewer than three entries throws JSONException and lands in the
            // catch below.
            String downloadUrl = json.getJSONArray("aweme_list").getJSONObject(0).getJSONObject("video").getJSONObject("play_addr").getJSONArray("url_list").getString(2);
            String uniqueId = json.getJSONArray("aweme_list").getJSONObject(0).getJSONObject("author").getString("unique_id");

            // Only a value containing "http" is downloaded. For example, unique_id abc at time
            // 1234 saves as Tiktok_abc_1234.mp4. The progress is hidden only on this path; the
            // other paths call showError instead.
            if (downloadUrl.contains("http")) {
                System.out.println("wojfdjhfdjh "+downloadUrl);
                FileDownloader.download(activity, downloadUrl, "Tiktok_" + uniqueId + "_" + System.currentTimeMillis(), ".mp4");
                DownloadVideosMain.hideProgress();
            } else {
                DownloadVideosMain.showError();
            }


        } catch (Exception e) {
            // Any failure while reading the reply, including a missing field, shows the error
            // instead of downloading.
            DownloadVideosMain.showError();
        }
    }


    @Override
    public final void onError(ANError anError) {
        System.out.println("youtube4kdownloader wojfdjhfdjhtik yyyy " + anError.getMessage());


        // If there's an error, request the links from a different service
        String requestUrl = text.StringBuilders.build(new StringBuilder("https://s6.youtube4kdownloader.com/ajax/getLinks.php?video="), videoId, "&rand=USSPONNQMQLRROS");

        // The request URL is the service's getLinks endpoint with videoId appended as the video
        // parameter.
        ANRequest.PostRequestBuilder requestBuilder = AndroidNetworking.post(requestUrl);
        requestBuilder.addHeaders("Accept-Language", "en-GB,en-US;q=0.9,en;q=0.8");
        requestBuilder.addHeaders("Connection", "keep-alive");
        requestBuilder.addHeaders("Content-type", "application/x-www-form-urlencoded");
        requestBuilder.addHeaders("Origin", "https://youtube4kdownloader.com");
        requestBuilder.addHeaders("Referer", "https://youtube4kdownloader.com/");
        requestBuilder.addHeaders("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/110.0.0.0 Safari/537.36");

        // The built POST's JSON reply goes to TikTokFallbackListener, which gets this handler and
        // mode 0.
        requestBuilder.build().getAsJSONObject(new TikTokFallbackListener(this, 0));
    }
}

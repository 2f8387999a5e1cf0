/*
 * Runs off the UI thread and blocks on the request. It adds the activity's link to the configured
 * address as the "url" query parameter and sends it with a new OkHttpClient. Gson maps the JSON
 * answer into Video and Format arrays. On the UI thread, rows go into the dlapi_results container,
 * videos first and formats after. Any failure, whether a status other than 2xx, a network error or
 * a parse error, ends in one failure toast and adds no rows.
 */
package video_downloader.video.downloader.activities;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.ui.ActionClickListener;
import app.ui.DownloadRequest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.dlapismodels.Format;
import video_downloader.video.downloader.models.dlapismodels.Video;

/**
 * DLApiActivity's background run (kind 0): asks the DL-API (setting dl_api_url) for the activity's
 * link. Its answer is a video (url, title, ext) or a list of them ("entries"), with "formats" (url,
 * ext); each becomes a row whose tap saves it (app.ui.ActionClickListener 1 for a video, 2 for a
 * format).
 */
public final class DLApiLookup implements Runnable {
    public final DLApiActivity activity;
    public final int kind;

    public DLApiLookup(DLApiActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // appendQueryParameter percent-encodes the link, so a & or ? inside it cannot split the
        // query.
        String address = Uri.parse(activity.getString(R.string.dl_api_url)).buildUpon().appendQueryParameter("url", activity.url).toString();
        // execute() blocks until the answer arrives, which is why this runs on a background
        // thread; the try closes the response on every path.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
            if (!response.isSuccessful()) {
                // Thrown so that a status other than 2xx takes the same toast path as a network or
                // parse failure.
                throw new java.io.IOException("HTTP " + response.code());
            }
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            Gson gson = new Gson();
            // An answer with "entries" is a list mapped to many videos. Otherwise the whole object
            // is taken as one video, so there is always at least one video row.
            Video[] videos = answer.has("entries") ? gson.fromJson(answer.get("entries"), Video[].class) : new Video[]{gson.fromJson(answer, Video.class)};
            // Formats are read only from the top level of the answer; when the key is absent, no
            // format rows are added.
            Format[] formats = answer.has("formats") ? gson.fromJson(answer.get("formats"), Format[].class) : new Format[0];
            activity.runOnUiThread(() -> {
                ViewGroup rows = activity.findViewById(R.id.dlapi_results);
                for (Video video : videos) {
                    rows.addView(row(video.getTitle(), new ActionClickListener(1, new DownloadRequest(activity, video.getURL(), "DLApi"), video)));
                }
                for (Format format : formats) {
                    // Format rows are labelled by extension alone, so two formats with the same
                    // extension show identical buttons.
                    rows.addView(row(format.getEXT(), new ActionClickListener(2, new DownloadRequest(activity, format.getURL(), "DLApi"), format)));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            activity.runOnUiThread(() -> ToastHelper.showToast(activity, activity.getString(R.string.dl_api_failed)));
        }
    }

    /**
     * Builds a plain button labelled with text, whose click runs the given listener. A null title
     * leaves the button blank.
     */
    private Button row(String text, ActionClickListener download) {
        Button row = new Button(activity);
        row.setText(text);
        row.setOnClickListener(download);
        return row;
    }
}

/*
 * doInBackground runs off the UI thread. It fetches FbVideoDownloader.downlink with OkHttp, takes
 * the first HD and first SD match from the page text and unescapes them into VideoModels.
 * onPostExecute runs on the UI thread: it closes the progress and then either posts
 * ShowErrorRunnable or shows the quality list. The list's click listener gets this task, so it can
 * read models by the index that was picked.
 */
package video_downloader.video.downloader.webservices;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.DialogClickListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.dlapismodels.VideoModel;

/**
 * Reads a Facebook video page (FbVideoDownloader.downlink) and lists its qualities, the HD and SD
 * links of "playable_url_quality_hd" and "playable_url", in a dialog; the pick goes to
 * app.dialog.DialogClickListener, which downloads it. A page without either shows the error.
 */
public final class VideoPageFetchTask extends AsyncTask<Void, Void, ArrayList<VideoModel>> {
    /**
     * Each pattern captures everything up to the next double quote, and only its first match in
     * the page is used.
     */
    private static final Pattern HD = Pattern.compile("\"playable_url_quality_hd\":\"([^\"]+)\"");
    /**
     * The closing quote right after the key means this pattern never matches the
     * "playable_url_quality_hd" key.
     */
    private static final Pattern SD = Pattern.compile("\"playable_url\":\"([^\"]+)\"");

    public final FbVideoDownloader downloader;
    public ArrayList<VideoModel> models = new ArrayList<>();

    public VideoPageFetchTask(FbVideoDownloader downloader) {
        this.downloader = downloader;
    }

    /**
     * The second argument is ignored; this only delegates to the one-argument constructor.
     */
    public VideoPageFetchTask(FbVideoDownloader downloader, Object unused) {
        this(downloader);
    }

    @Override
    protected ArrayList<VideoModel> doInBackground(Void... voids) {
        ArrayList<VideoModel> list = new ArrayList<>();
        // The request carries a fixed desktop-browser User-Agent header.
        Request request = new Request.Builder().url(FbVideoDownloader.downlink)
                .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/110.0.0.0 Safari/537.36")
                .build();
        // try-with-resources closes the response. Any exception, including a failed call or a null
        // body, is printed, and the list keeps whatever was added before it.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String page = response.body().string();
            Matcher hd = HD.matcher(page);
            // HD is added before SD, so when both are found index 0 is HD and index 1 is SD.
            if (hd.find()) {
                list.add(new VideoModel("HD", unescape(hd.group(1))));
            }
            Matcher sd = SD.matcher(page);
            if (sd.find()) {
                list.add(new VideoModel("SD", unescape(sd.group(1))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private static String unescape(String value) {
        return value.replace("\\/", "/").replace("\\u0025", "%").replace("\\u0026", "&");
    }

    @Override
    protected void onPostExecute(ArrayList<VideoModel> list) {
        DownloadVideosMain.dismissDialog();
        // An empty list, whether from no match or a failed fetch, shows the error and the
        // download-method chooser instead of a dialog.
        if (list.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new ShowErrorRunnable(13));
            return;
        }
        // models is set before the dialog opens, so item i of the dialog matches models.get(i)
        // when the listener reads it.
        models = list;
        String[] labels = new String[list.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = list.get(i).getQuality();
        }
        new AlertDialog.Builder(DownloadVideosMain.activity)
                .setTitle(R.string.choose_quality)
                .setItems(labels, new DialogClickListener(this, 4))
                .show();
    }
}

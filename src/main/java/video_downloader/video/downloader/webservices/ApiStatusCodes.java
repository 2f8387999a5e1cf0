package video_downloader.video.downloader.webservices;

import android.app.AlertDialog;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.regex.Matcher;

import app.order.NaturalOrderLabel;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;
import util.FileDownloader;
import video_downloader.video.downloader.R;

/**
 * Reads a page's window.data (WindowDataFetcher) as quality → link pairs: one quality is saved at
 * once, several are sorted (NaturalOrderLabel) and offered in a dialog; a page without it is an
 * empty result, a failed request the failure (ResponseHandler). statusCode is the page's
 * last HTTP status. The dialog's pick is saved as Aparat_, IMDB_ or Linkedin_<ms>.mp4 by the page's site.
 */
public final class ApiStatusCodes extends AsyncTask<String, Void, ArrayList<NaturalOrderLabel>> {
    public static int statusCode;
    public final WindowDataFetcher fetcher;
    private boolean failed;

    public ApiStatusCodes(WindowDataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    protected ArrayList<NaturalOrderLabel> doInBackground(String... urls) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(urls[0]).build()).execute()) {
            statusCode = response.code();
            fetcher.html = response.body().string();
            Matcher matcher = fetcher.dataPattern.matcher(fetcher.html);
            if (!matcher.find()) {
                return null;
            }
            JSONObject data = new JSONObject(matcher.group(1));
            ArrayList<NaturalOrderLabel> list = new ArrayList<>();
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                NaturalOrderLabel label = new NaturalOrderLabel();
                label.label = key;
                label.subtitle = data.getString(key);
                list.add(label);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<NaturalOrderLabel> list) {
        ResponseHandler handler = new ResponseHandler(this, 0);
        if (failed) {
            handler.onFailure();
        } else {
            handler.onResult(list, list == null || list.size() != 1);
        }
    }

    public void handleItem(NaturalOrderLabel item) {
        DownloadVideosMain.hideProgress();
        FileDownloader.download(fetcher.activity, item.subtitle, "Video_" + System.currentTimeMillis(), ".mp4");
    }

    public void handleList(ArrayList list) {
        DownloadVideosMain.hideProgress();
        Collections.sort(list);
        ArrayList<String> urls = new ArrayList<>();
        String[] labels = new String[list.size()];
        for (int i = 0; i < labels.length; i++) {
            NaturalOrderLabel item = (NaturalOrderLabel) list.get(i);
            labels[i] = item.label;
            urls.add(item.subtitle);
        }
        new AlertDialog.Builder(fetcher.activity)
                .setTitle(R.string.choose_quality)
                .setItems(labels, new DownloadChoiceListener(fetcher.url.contains("aparat") ? 0 : fetcher.url.contains("imdb") ? 1 : 2, urls))
                .show();
    }
}

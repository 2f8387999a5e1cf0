/*
 * Fetches one page on a background thread, stores its HTML on the shared fetcher and its status on
 * the class, and pulls the first capture group of the fetcher's dataPattern out of the HTML. Back
 * on the main thread, onPostExecute picks one of three outcomes for a ResponseHandler built on
 * this task. Parsed items return through handleItem or handleList, and both hide the shared
 * progress before they save or ask.
 */
package video_downloader.video.downloader.webservices;

import android.app.AlertDialog;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.regex.Matcher;

import app.order.NaturalOrderLabel;
import app.shapes.DownloaderDispatcher;
import app.web.ExtractorRequest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.FileDownloader;
import video_downloader.video.downloader.R;

/**
 * Reads a page's window.data (WindowDataFetcher), whose quality → link pairs DownloaderDispatcher
 * turns into NaturalOrderLabels ("720p") for ResponseHandler: one quality is saved at once,
 * several (in natural order) are offered in a dialog; a page without window.data is an empty
 * result, a failed request the failure. statusCode is the page's last HTTP status. The dialog's
 * pick is saved as Aparat_, IMDB_ or Linkedin_<ms>.mp4 by the page's site.
 */
public final class WindowDataTask extends AsyncTask<String, Void, String> {
    /**
     * Static, so every task overwrites it. It is set as soon as a response arrives; a request that
     * throws before any response leaves the previous page's code in place.
     */
    public static int statusCode;
    public final WindowDataFetcher fetcher;
    /**
     * Set only in doInBackground's catch and read in onPostExecute. This lets a failed request be
     * told apart from a page that has no match.
     */
    private boolean failed;

    public WindowDataTask(WindowDataFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    protected String doInBackground(String... urls) {
        // Only urls[0] is fetched. Try-with-resources closes the response on every path, including
        // a thrown body read.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(urls[0]).build()).execute()) {
            statusCode = response.code();
            fetcher.html = response.body().string();
            Matcher matcher = fetcher.dataPattern.matcher(fetcher.html);
            // A page with no match yields null while failed stays false, so onPostExecute reports
            // an empty result instead of a failure.
            return matcher.find() ? matcher.group(1) : null;
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String data) {
        ResponseHandler handler = new ResponseHandler(this, 0);
        if (failed) {
            handler.onFailure();
        } else if (data == null) {
            handler.onResult(null, true);
        } else {
            new DownloaderDispatcher(new ExtractorRequest(handler), 0).dispatchJsonList(data);
        }
    }

    public void handleItem(NaturalOrderLabel item) {
        DownloadVideosMain.hideProgress();
        // A single item is saved under a Video_ prefix followed by the current time in
        // milliseconds.
        FileDownloader.download(fetcher.activity, item.url, "Video_" + System.currentTimeMillis(), ".mp4");
    }

    public void handleList(ArrayList list) {
        DownloadVideosMain.hideProgress();
        ArrayList<String> urls = new ArrayList<>();
        // Labels and urls are filled in the list's order, so the dialog's position i picks
        // urls.get(i).
        String[] labels = new String[list.size()];
        for (int i = 0; i < labels.length; i++) {
            NaturalOrderLabel item = (NaturalOrderLabel) list.get(i);
            labels[i] = item.label;
            urls.add(item.url);
        }
        // The index passed on is 0 when the url contains aparat, 1 for imdb and 2 otherwise.
        // Aparat is tested first, so a url containing both gets 0.
        new AlertDialog.Builder(fetcher.activity)
                .setTitle(R.string.choose_quality)
                .setItems(labels, new DownloadChoiceListener(fetcher.url.contains("aparat") ? 0 : fetcher.url.contains("imdb") ? 1 : 2, urls))
                .show();
    }
}

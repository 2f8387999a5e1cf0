/*
 * Holds an activity and a page URL and starts a WindowDataTask that receives this fetcher.
 * dataPattern captures the object literal in a "window.data = {...};" assignment, stopping lazily
 * at the first "};". html is not set in this class.
 */
package video_downloader.video.downloader.webservices;

import android.app.Activity;
import android.os.AsyncTask;

import java.util.regex.Pattern;

public final class WindowDataFetcher {
    public final Activity activity;
    public final String url;
    public String html;
    public final Pattern dataPattern = Pattern.compile("window\\.data \\s*=\\s*(\\{.+?\\});");

    public WindowDataFetcher(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public final void fetch() {
        AsyncTask asyncTask = new WindowDataTask(this);
        String[] strArr = new String[1];
        String str = url;
        if (!str.contains("https")) {
            str = str.replace("http", "https");
        }
        strArr[0] = str;
        // AsyncTask.execute must be called on the UI thread. It runs once per task object, which
        // is why a new WindowDataTask is made on each fetch.
        asyncTask.execute(strArr);
    }
}

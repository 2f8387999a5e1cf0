/*
 * Runs on a worker thread and reports back only through runOnUiThread on the fragment's selected
 * activity, so every UI step is queued rather than run inline. run builds the query URL, seeds an
 * in-memory cookie jar with the stored user id and session id, makes one blocking OkHttp call,
 * parses the body with Gson into media items and saves each one. The protected noMediaPrompt, type
 * and media methods let a subclass change the prompt code, the Gson target type and the item
 * flattening while the request flow stays the same.
 */
package app.download.web;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dispatch.TaskRunnable;
import app.web.MemoryCookieJar;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.FileDownloader;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.fragments.DownloadMainFragment;
import video_downloader.video.downloader.models.instawithlogin.ModelInstaWithLogin;
import video_downloader.video.downloader.models.instawithlogin.ModelInstagramPref;
import video_downloader.video.downloader.models.storymodels.ModelInstaItem;

/**
 * The logged-in fetch of an Instagram post link, run on a worker thread: Instagram's answer for the
 * link (?__a=1) is asked with the kept login's cookies (app.web.MemoryCookieJar) and each picture and
 * video it names is saved. An answer that names none (the post is private to this login) shows the
 * login prompt (DownloadMainRunnable 17); a refusal (an HTTP error) goes to the fragment's method 2;
 * a request that fails goes to TaskRunnable 28, whose prompt offers the login too.
 */
public class InstagramPostTask implements Runnable {
    public final DownloadMainFragment fragment;
    public final String link;
    public final ModelInstagramPref login;
    private final String userAgent;

    public InstagramPostTask(DownloadMainFragment fragment, String link, ModelInstagramPref login) {
        this.fragment = fragment;
        this.link = link;
        this.login = login;
        // Fragment.getString throws if the fragment is not attached, so the task must be built
        // while the fragment is attached; the user agent is then reused for the request.
        this.userAgent = fragment.getString(R.string.instagram_user_agent);
    }

    /** The prompt that an answer without media shows. */
    protected int noMediaPrompt() {
        return 17;
    }

    protected Type type() {
        return new InstaWithLoginTypeToken().getType();
    }

    /** The post's pictures and videos: a carousel's each, else the post itself. */
    protected List<ModelInstaItem> media(String body) {
        // Gson yields null for an empty body, which the null check below turns into an empty list
        // and so into the no-media prompt.
        ModelInstaWithLogin answer = new Gson().fromJson(body, type());
        ArrayList<ModelInstaItem> media = new ArrayList<>();
        if (answer != null && answer.getItems() != null) {
            for (ModelInstaWithLogin.Item item : answer.getItems()) {
                // A carousel item contributes only its children, not itself; for example, a
                // carousel of three plus one single photo gives four entries.
                if (item.getCarousel_media() != null) {
                    media.addAll(item.getCarousel_media());
                } else {
                    media.add(item);
                }
            }
        }
        return media;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.myselectedActivity;
        try {
            // query(null) drops the link's own query string before the two parameters are added,
            // so a link ending in ?a=b ends in ?__a=1&__d=dis instead.
            HttpUrl url = HttpUrl.get(link).newBuilder().query(null)
                    .addQueryParameter("__a", "1").addQueryParameter("__d", "dis").build();
            // A fresh jar is made on every run, so cookies from earlier runs are never reused;
            // both cookies are scoped to the request's host.
            MemoryCookieJar cookies = new MemoryCookieJar(0);
            cookies.saveFromResponse(url, Arrays.asList(
                    new Cookie.Builder().domain(url.host()).name("ds_user_id").value(login.getPREFERENCE_USERID()).build(),
                    new Cookie.Builder().domain(url.host()).name("sessionid").value(login.getPREFERENCE_SESSIONID()).build()));
            OkHttpClient client = new OkHttpClient.Builder().cookieJar(cookies).build();
            List<ModelInstaItem> media;
            // try-with-resources closes the response on every path, including the early return.
            try (Response response = client.newCall(new Request.Builder().url(url).header("User-Agent", userAgent).build()).execute()) {
                // A non-2xx status hands the link to the fragment's second method on the UI thread
                // and ends the run.
                if (!response.isSuccessful()) {
                    activity.runOnUiThread(() -> fragment.downloadWithMethod2(link));
                    return;
                }
                // The body is read while the response is still open, because reading it after
                // close fails.
                media = media(response.body().string());
            }
            if (media.isEmpty()) {
                activity.runOnUiThread(new DownloadMainRunnable(fragment, noMediaPrompt()));
                return;
            }
            // Files are saved one after another on this worker thread; an exception partway leaves
            // the earlier files saved and jumps to the catch.
            for (ModelInstaItem item : media) {
                save(activity, item);
            }
            // These two steps are queued in this order, after every save call has returned.
            activity.runOnUiThread(new DownloadMainRunnable(fragment, 1));
            activity.runOnUiThread(new DownloadMainRunnable(fragment, 2));
        } catch (Exception e) {
            // Any exception ends up here, including a malformed link from HttpUrl.get and a Gson
            // parse error.
            activity.runOnUiThread(new TaskRunnable(28, fragment, e));
        }
    }

    /** A video (media_type 2) is saved from its first video version, a picture from its first candidate. */
    private static void save(Context context, ModelInstaItem item) {
        // Only media_type 2 counts as video; any other value is saved as a picture.
        if (item.getMedia_type() == 2) {
            String url = item.getVideo_versions().get(0).getUrl();
            // get(0) throws on an empty version list, which ends run in its catch and skips the
            // remaining items.
            FileDownloader.downloadFile(context, url, "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.videoNamePart(url), ".mp4");
        } else {
            String url = item.getImage_versions2().getCandidates().get(0).getUrl();
            FileDownloader.downloadFile(context, url, "_instagram_" + System.currentTimeMillis() + "_" + ToastHelper.imageNamePart(url), ".jpg");
        }
    }
}

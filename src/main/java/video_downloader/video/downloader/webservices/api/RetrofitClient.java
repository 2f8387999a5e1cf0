/*
 * Builds one Retrofit service lazily and hands the same instance to every caller. Gson turns
 * bodies into JsonObject, and the callbacks of enqueued calls are posted to the main looper
 * through a Handler.
 */
package video_downloader.video.downloader.webservices.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/** The app's Retrofit client for Instagram's JSON pages; answers reach their callbacks on the main thread. */
public final class RetrofitClient {
    private static API client;

    private RetrofitClient() {
    }

    /**
     * Synchronized, so two first callers share one instance instead of each building its own.
     */
    public static synchronized API getClient() {
        if (client == null) {
            Handler main = new Handler(Looper.getMainLooper());
            // Relative urls resolve against the Instagram root, while an absolute @Url replaces
            // that root.
            client = new Retrofit.Builder().baseUrl("https://www.instagram.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build().create(API.class);
        }
        return client;
    }

    /** The requests the app makes. */
    public interface API {
        /** A JSON page at url, sent with the login cookie and a user agent. */
        @GET
        Call<JsonObject> getInstagramSearchResults(@Url String url, @Header("Cookie") String cookie, @Header("User-Agent") String userAgent);
    }
}

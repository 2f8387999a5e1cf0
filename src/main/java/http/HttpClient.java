/*
 * Holds one OkHttpClient for every instance, so all requests share its connection pool. get wraps
 * a URL in a Call whose asString blocks until the body is read, and the instance's context is only
 * needed for the clipboard.
 */
package http;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The hashtag screens' helper: fetches a page as text (the hashtag search), copies text to the
 * clipboard and writes post counts short (1.2K, 3.4M).
 */
public final class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final Context context;

    public HttpClient(Context context) {
        this.context = context;
    }

    public Call get(String url) {
        return new Call(url);
    }

    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever the primary clip was; "hashtags" is only the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText("hashtags", text));
    }

    public static String formatCount(int count) {
        // Locale.US keeps a dot as the decimal separator: 1_234_567 gives "1.2M", 1_500 gives
        // "1.5K", and 999 stays "999".
        if (count >= 1_000_000) {
            return String.format(java.util.Locale.US, "%.1fM", count / 1_000_000.0);
        }
        if (count >= 1_000) {
            return String.format(java.util.Locale.US, "%.1fK", count / 1_000.0);
        }
        return String.valueOf(count);
    }

    /** One GET request; asString runs it on the calling thread. */
    public static final class Call {
        public final String url;

        Call(String url) {
            this.url = url;
        }

        /** The response body; a failed request gives an empty text, which the caller cannot parse. */
        public String asString() {
            // Blocks the calling thread, which must not be Android's main thread, since the
            // platform rejects network calls there. try-with-resources closes the response and
            // frees its connection.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                return response.body().string();
            } catch (IOException e) {
                Log.e("HttpClient", "GET " + url + " failed", e);
                return "";
            }
        }
    }
}

/*
 * Fetches a page over HTTP on a background thread, sending the cookies of a login. The cookies
 * list is added to the CookieManager's store for the URL, and the store's matching cookies make up
 * the Cookie header. The page body goes to the UI thread through SuccessRunnable. Any IOException
 * or runtime error, an unsuccessful status included, goes to CookieLoader.retryOrFail on the
 * worker thread.
 */
package session;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;

import app.login.CookieLoader;
import app.login.LoginActivity;
import app.login.SuccessRunnable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A page load that carries the cookies of a login (app.login.CookieLoader sets them). loaded is
 * set once the page answered; an answer that is no page, or no answer, goes to
 * CookieLoader.retryOrFail, and a page goes to the owner's callback (SuccessRunnable).
 */
public final class CookieSession {
    /**
     * One client shared by every session.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final LoginActivity owner;
    public final CookieManager cookieManager = new CookieManager();
    public ArrayList<HttpCookie> cookies = new ArrayList<>();
    /**
     * Volatile because the worker thread writes it while other threads read it; each load clears
     * it at the start.
     */
    public volatile boolean loaded;

    public CookieSession(LoginActivity owner) {
        this.owner = owner;
    }

    /** Loads url with the cookies on a worker thread; userAgent is the User-Agent that the request gives. */
    public void load(String url, String userAgent) {
        loaded = false;
        new Thread(() -> {
            try {
                URI uri = URI.create(url);
                StringBuilder header = new StringBuilder();
                for (HttpCookie cookie : cookies) {
                    cookieManager.getCookieStore().add(uri, cookie);
                }
                for (HttpCookie cookie : cookieManager.getCookieStore().get(uri)) {
                    // Joins the pairs as name=value separated by "; ", e.g. a=1; b=2, with no
                    // separator before the first pair.
                    header.append(header.length() == 0 ? "" : "; ").append(cookie.getName()).append('=').append(cookie.getValue());
                }
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).header("Cookie", header.toString())
                        .header("User-Agent", userAgent).build()).execute()) {
                    // Set as soon as a response arrives and before its status is checked, so an
                    // error status still counts as loaded.
                    loaded = true;
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    owner.runOnUiThread(new SuccessRunnable(owner, cookies, false, response.body().string()));
                }
            } catch (IOException | RuntimeException e) {
                // Runs on the worker thread and passes the exception's message, which may be null.
                new CookieLoader(owner).retryOrFail(e.getMessage());
            }
        }).start();
    }
}

/*
 * Drives a LoginActivity's login retries and cookie reloads by changing its retryCount and session
 * in place. Progress is reported to the activity's handler as message codes 1, 3, 4 and 6.
 */
package app.login;

import android.os.Handler;
import android.os.Message;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.ArrayList;

import session.CookieSession;
import util.FileDownloader;

public final class CookieLoader {
    public final LoginActivity owner;

    public CookieLoader(LoginActivity owner) {
        this.owner = owner;
    }

    /**
     * Retries only while retryCount is below retryLimit and the session has not loaded. Otherwise
     * it sends msg with code 6, which is the same message in both remaining cases.
     */
    public final void retryOrFail(String msg) {
        LoginActivity activity = owner;
        int count = activity.retryCount;

        if (count < LoginActivity.retryLimit) {
            CookieSession sess = activity.session;
            if (!sess.loaded) {
                // Starting from retryCount 0, the count becomes 1 and "Retry count : 1" is logged
                // before code 3 or 4 is sent, depending on whether pending is set.
                activity.retryCount++;
                FileDownloader.log("Retry count : " + activity.retryCount);

                int target = activity.pending == null ? 3 : 4;
                activity.handler.sendEmptyMessage(target);
            } else {
                Message extracting = Message.obtain(activity.handler, 6, msg);
                extracting.sendToTarget();
            }
        } else {
            Message fail = Message.obtain(activity.handler, 6, msg);
            fail.sendToTarget();
        }
    }

    public final void applyCookies(String raw) {
        LoginActivity activity = owner;
        Handler handler = activity.handler;
        handler.sendEmptyMessage(1);

        CookieSession sess = activity.session;

        // Parse "name=value;name=value" into cookies
        ArrayList<HttpCookie> cookieList = new ArrayList<>();
        // Every pair needs an "=". A pair without one, including empty raw input, makes kv[1]
        // throw. A value keeps any further "=", as in padded base64.
        String[] parts = raw.split(";");
        // split drops trailing empty strings, so "a=1;" yields one pair. A space after a ";" stays
        // at the start of the next name.
        for (String pair : parts) {
            String[] kv = pair.split("=", 2);
            String key = kv[0];
            String value = kv[1];
            HttpCookie cookie = new HttpCookie(key, value);
            cookieList.add(cookie);
        }
        // The parsed list replaces the session's cookies. The cookie manager's store, when one
        // exists, is then emptied before the load.
        sess.cookies = cookieList;

        CookieManager cm = sess.cookieManager;
        if (cm != null) {
            java.net.CookieStore store = cm.getCookieStore();
            store.removeAll();
        }

        activity.session.load(activity.url, activity.params);
    }

    /**
     * Sends the same handler signal and starts the same load as the end of applyCookies, but
     * leaves the current cookies as they are.
     */
    public final void reload() {
        owner.handler.sendEmptyMessage(1);
        owner.session.load(owner.url, owner.params);
    }
}

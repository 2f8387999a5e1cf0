package app.web;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar that keeps cookies in memory only, one list per key taken from the request URL.
 */
public final class ListStore implements CookieJar {
    public final HashMap store;
    public final int mode;
    public ListStore(int mode) {
        this.mode = mode;
        this.store = new HashMap();
    }

    @Override
    public List loadForRequest(HttpUrl url) {
        HashMap map = this.store;
        switch (this.mode) {
            default: {
                List cookies = (List) map.get(url.host());
                // An unknown key yields a fresh empty list, so callers never get null.
                return (cookies != null) ? cookies : new ArrayList();
            }
        }
    }

    @Override
    public void saveFromResponse(HttpUrl url, List cookies) {
        HashMap map = this.store;
        switch (this.mode) {
            default: {
                cookies.toString();
                // A save replaces the whole list for that key; cookies are not merged.
                map.put(url.host(), cookies);
                return;
            }
        }
    }
}

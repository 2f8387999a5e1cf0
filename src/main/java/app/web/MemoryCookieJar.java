/*
 * Lets an OkHttp client keep cookies between requests without writing them anywhere.
 * saveFromResponse files a response's cookies under the URL's host, and loadForRequest returns
 * that host's list for the next request. Every mode takes the same default branch, and the cookies
 * are lost when the jar is dropped.
 */
package app.web;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie jar that keeps cookies in memory only, one list per key taken from the request URL.
 */
public final class MemoryCookieJar implements CookieJar {
    public final HashMap store;
    public final int mode;
    public MemoryCookieJar(int mode) {
        this.mode = mode;
        this.store = new HashMap();
    }

    @Override
    public List loadForRequest(HttpUrl url) {
        switch (this.mode) {
            default: {
                List cookies = (List) this.store.get(url.host());
                // An unknown key yields a fresh empty list, so callers never get null.
                return (cookies != null) ? cookies : new ArrayList();
            }
        }
    }

    @Override
    public void saveFromResponse(HttpUrl url, List cookies) {
        switch (this.mode) {
            default: {
                cookies.toString();
                // A save replaces the whole list for that key; cookies are not merged.
                this.store.put(url.host(), cookies);
                return;
            }
        }
    }
}

// Stand-in for OkHttp's EventListener.Factory, under the name that okhttp3/ClientBuilder.java (a copy of
// OkHttpClient.Builder) gives it: built from an event listener and a kind number.
package store;

import okhttp3.EventListener;

public class StoreCallback {
    public StoreCallback(EventListener listener, int kind) {
    }
}

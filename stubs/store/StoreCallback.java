// Stand-in for OkHttp's EventListener.Factory, under the name that the first commit's okhttp3/COK1_2.java (a copy of
// OkHttpClient.Builder) gives it: built from an event listener and a kind number.
package store;

import okhttp3.nJY_2;

public class StoreCallback {
    public StoreCallback(nJY_2 listener, int kind) {
    }
}

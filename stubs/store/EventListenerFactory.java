// Stand-in for OkHttp's EventListener.Factory, as okhttp3/ClientBuilder.java (a copy of
// OkHttpClient.Builder) builds it: from an event listener and a kind number.
package store;

import okhttp3.EventListener;

public class EventListenerFactory {
    /**
     * Drops the listener; OkHttp's factory returns it for every call.
     */
    public EventListenerFactory(EventListener listener, int kind) {
    }
}

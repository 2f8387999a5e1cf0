// Stand-in for OkHttp's internal okhttp3.internal.Util, under the name that okhttp3/ClientBuilder.java (a
// copy of OkHttpClient.Builder) gives it: the timeout conversion to milliseconds.
package common;

import java.util.concurrent.TimeUnit;

public final class Util {
    private Util() {
    }

    public static int toMillis(long duration, TimeUnit unit) {
        // No range check, unlike OkHttp's: negatives pass, huge values wrap, sub-millisecond
        // becomes 0.
        return (int) unit.toMillis(duration);
    }
}

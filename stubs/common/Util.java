// Stand-in for OkHttp's internal okhttp3.internal.Util, under the name that okhttp3/ClientBuilder.java (a
// copy of OkHttpClient.Builder) gives it: the empty byte array and the timeout conversion to milliseconds.
package common;

import java.util.concurrent.TimeUnit;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Util() {
    }

    public static int toMillis(long duration, TimeUnit unit) {
        return (int) unit.toMillis(duration);
    }
}

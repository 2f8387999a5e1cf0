// Stand-in for OkHttp's OkHostnameVerifier, under the name that okhttp3/ClientBuilder.java (a copy of
// OkHttpClient.Builder) gives it: its instance is OkHttp's own verifier.
package verifier;

import javax.net.ssl.HostnameVerifier;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class DefaultVerifier {
    public static final HostnameVerifier instance = OkHostnameVerifier.INSTANCE;

    private DefaultVerifier() {
    }
}

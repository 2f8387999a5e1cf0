// Stand-in for OkHttp's internal Platform, under the name that okhttp3/ClientBuilder.java (a copy of
// OkHttpClient.Builder) gives it: the instance and the chain cleaner it builds for a trust manager.
package security;

import javax.net.ssl.X509TrustManager;

public class TrustSupport {
    public static final TrustSupport instance = new TrustSupport();

    public androidx.work.CertificateChainCleaner buildChainCleaner(X509TrustManager trustManager) {
        return new androidx.work.CertificateChainCleaner(trustManager);
    }
}

// Stand-in for OkHttp's internal Platform, as okhttp3/ClientBuilder.java (a copy of
// OkHttpClient.Builder) uses it: the instance and the chain cleaner it builds for a trust manager.
package security;

import javax.net.ssl.X509TrustManager;

public class Platform {
    public static final Platform instance = new Platform();

    public androidx.work.CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new androidx.work.CertificateChainCleaner(trustManager);
    }
}

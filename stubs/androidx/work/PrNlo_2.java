// Stand-in for OkHttp's CertificateChainCleaner, under the name that the first commit's okhttp3/COK1_2.java (a copy of
// OkHttpClient.Builder) gives it: built for a trust manager.
package androidx.work;

import javax.net.ssl.X509TrustManager;

public class PrNlo_2 {
    public PrNlo_2(X509TrustManager trustManager) {
    }
}

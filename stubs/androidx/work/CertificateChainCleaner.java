// Stand-in for OkHttp's CertificateChainCleaner, built for a trust manager.
package androidx.work;

import javax.net.ssl.X509TrustManager;

public class CertificateChainCleaner {
    public CertificateChainCleaner(X509TrustManager trustManager) {
    }
}

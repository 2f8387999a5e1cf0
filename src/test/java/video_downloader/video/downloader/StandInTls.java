/*
 * Loads a PKCS12 key store from the test resources and builds a TLS socket factory that presents
 * its key and certificate. Trust falls back to the platform default.
 */
package video_downloader.video.downloader;

import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/** The stand-in sites' TLS: the certificate in src/test/resources/stand-in, which the test trust store holds. */
public final class StandInTls {
    private StandInTls() {
    }

    public static SSLSocketFactory socketFactory() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // The same passphrase opens the store here and unlocks its key below.
        keyStore.load(StandInTls.class.getResourceAsStream("/stand-in/server.p12"), "changeit".toCharArray());
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        // Null trust managers and a null random source select the JDK defaults.
        tls.init(keys.getKeyManagers(), null, null);
        return tls.getSocketFactory();
    }
}

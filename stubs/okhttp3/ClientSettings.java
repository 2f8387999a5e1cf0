// Stand-in for OkHttpClient's settings: its default connection-spec and protocol lists and the fields ClientBuilder copies.
package okhttp3;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import shared.TaggedObject;
import store.EventListenerFactory;

public class ClientSettings {
    /**
     * Empty and mutable here; OkHttp's immutable default holds MODERN_TLS and CLEARTEXT.
     */
    public static final List DEFAULT_CONNECTION_SPECS = new ArrayList<>();
    /**
     * Empty and mutable here; OkHttp's immutable default holds HTTP_2 and HTTP_1_1.
     */
    public static final List DEFAULT_PROTOCOLS = new ArrayList<>();

    public Dispatcher dispatcher;
    public TaggedObject connectionPool;
    public List interceptors;
    public List networkInterceptors;
    public EventListenerFactory eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public Authenticator authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieJar cookieJar;
    public Cache cache;
    public Dns dns;
    public Proxy proxy;
    public ProxySelector proxySelector;
    public Authenticator proxyAuthenticator;
    public SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactoryOrNull;
    public X509TrustManager x509TrustManager;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CertificatePinner certificatePinner;
    public okhttp3.internal.tls.CertificateChainCleaner certificateChainCleaner;
    public int callTimeoutMillis;
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int writeTimeoutMillis;
    public int pingIntervalMillis;
    public long minWebSocketMessageToCompress;
    public TaggedObject routeDatabase;
}

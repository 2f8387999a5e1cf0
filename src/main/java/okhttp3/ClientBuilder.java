/*
 * Holds the settings an HTTP client is built from, as public mutable fields. The no-argument
 * constructor fills in defaults such as system DNS, no cookies, followed redirects and 10-second
 * timeouts. The ClientSettings constructor runs that constructor first and then overwrites every
 * field from an existing client, so a builder can start from an existing configuration. The setter
 * methods check their arguments with Kotlin's Intrinsics, which throw when a required value is
 * null, and store their results in the same fields.
 */
package okhttp3;

import kotlin.jvm.internal.Intrinsics;
import common.Util;
import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;
import shared.TaggedObject;
import store.EventListenerFactory;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Mutable client settings. The no-argument constructor sets defaults, and the other copies them
 * from a ClientSettings.
 */
public final class ClientBuilder {

    /**
     * A fresh dispatcher and connection pool are made for every builder, even when the copy
     * constructor replaces them right after.
     */
    public Dispatcher dispatcher = new Dispatcher();
    public TaggedObject connectionPool = new TaggedObject(21);
    /**
     * These lists are final, so they belong to this builder: they are filled in place and never
     * swapped for another list.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public EventListenerFactory eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public Authenticator authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public CookieJar cookieJar;
    public Dns dns;
    public Authenticator proxyAuthenticator;
    public SocketFactory socketFactory;
    /**
     * connectionSpecs and protocols are assigned as given, so a builder shares these list objects
     * with the source it was copied from.
     */
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CertificatePinner certificatePinner;
    /**
     * Timeouts are held in milliseconds as int. callTimeout and pingInterval are not set by the
     * no-argument constructor, so they stay 0.
     */
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
    public long minWebSocketMessageToCompress;
    public Cache cache;
    /**
     * After the no-argument constructor, cache, proxy, proxySelector, the TLS pair,
     * certificateChainCleaner and routeDatabase all stay null.
     */
    public Proxy proxy;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactoryOrNull;
    public X509TrustManager x509TrustManagerOrNull;
    public CertificateChainCleaner certificateChainCleaner;
    public int callTimeout;
    public int pingInterval;
    public TaggedObject routeDatabase;

    public ClientBuilder() {
        EventListener eventListener = EventListener.NONE;
        eventListenerFactory = new EventListenerFactory(eventListener, 19);
        retryOnConnectionFailure = true;
        authenticator = Authenticator.NONE;
        followRedirects = true;
        followSslRedirects = true;
        cookieJar = CookieJar.NO_COOKIES;
        dns = Dns.SYSTEM;
        // Proxy authentication starts with the same NONE authenticator as server authentication.
        proxyAuthenticator = authenticator;
        final SocketFactory defaultFactory = SocketFactory.getDefault();
        // The platform default socket factory is checked before it is stored in socketFactory.
        Intrinsics.checkNotNullExpressionValue(defaultFactory, "getDefault()");
        socketFactory = defaultFactory;
        connectionSpecs = ClientSettings.DEFAULT_CONNECTION_SPECS;
        protocols = ClientSettings.DEFAULT_PROTOCOLS;
        hostnameVerifier = OkHostnameVerifier.INSTANCE;
        certificatePinner = CertificatePinner.DEFAULT;
        // Three timeouts default to 10000 ms, which is ten seconds each.
        connectTimeout = 10000;
        readTimeout = 10000;
        writeTimeout = 10000;
        minWebSocketMessageToCompress = 1024L;
    }

    /**
     * Stores the duration in connectTimeout as milliseconds. unit is checked before conversion.
     */
    public final void connectTimeout(long l, final TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        connectTimeout = Util.toMillis(l, unit);
    }

    /**
     * Same conversion as connectTimeout, but it sets writeTimeout.
     */
    public final void writeTimeout(long time, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        writeTimeout = Util.toMillis(time, unit);
    }

    public final void sslSocketFactory(
            final SSLSocketFactory sslSocketFactory,
            final X509TrustManager x509TrustManager
    ) {
        // Both arguments are checked before anything is compared or stored, so a null argument
        // leaves the builder unchanged.
        Intrinsics.checkNotNullParameter(sslSocketFactory, "sslSocketFactory");
        Intrinsics.checkNotNullParameter(x509TrustManager, "trustManager");
        // routeDatabase is kept only when both the factory and the trust manager are unchanged. Any
        // change clears it before the new pair is stored.
        if (Intrinsics.areEqual(sslSocketFactory, this.sslSocketFactoryOrNull)) {
            // Both tests use the null-safe areEqual. On the first call, while both fields are
            // still null, neither test passes and routeDatabase is cleared.
            if (Intrinsics.areEqual(x509TrustManager, this.x509TrustManagerOrNull)) {
                this.sslSocketFactoryOrNull = sslSocketFactory;
                // The certificate chain cleaner is rebuilt from the trust manager on every call,
                // even when the pair is unchanged.
                this.certificateChainCleaner = Platform.Companion.get().buildCertificateChainCleaner(x509TrustManager);
                x509TrustManagerOrNull = x509TrustManager;
                return;
            }
        }
        routeDatabase = null;
        this.sslSocketFactoryOrNull = sslSocketFactory;
        this.certificateChainCleaner = Platform.Companion.get().buildCertificateChainCleaner(x509TrustManager);
        x509TrustManagerOrNull = x509TrustManager;
    }

    /**
     * Same conversion as connectTimeout, but it sets readTimeout.
     */
    public final void readTimeout(long time, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        readTimeout = Util.toMillis(time, unit);
    }

    public final void addInterceptor(final Interceptor interceptor) {
        // Interceptors keep the order in which they were added.
        interceptors.add(interceptor);
    }

    public ClientBuilder(ClientSettings client) {
        // Every field set by the default constructor is overwritten below, but its getDefault
        // check still runs.
        this();
        // The copied dispatcher and connection pool are the source's own objects, so both
        // configurations share them.
        dispatcher = client.dispatcher;
        connectionPool = client.connectionPool;
        // interceptors and networkInterceptors are final, so entries are passed in through addAll rather
        // than by assignment.
        kotlin.collections.CollectionsKt.addAll(interceptors, client.interceptors);
        kotlin.collections.CollectionsKt.addAll(networkInterceptors, client.networkInterceptors);
        eventListenerFactory = client.eventListenerFactory;
        retryOnConnectionFailure = client.retryOnConnectionFailure;
        authenticator = client.authenticator;
        followRedirects = client.followRedirects;
        followSslRedirects = client.followSslRedirects;
        cookieJar = client.cookieJar;
        cache = client.cache;
        dns = client.dns;
        proxy = client.proxy;
        proxySelector = client.proxySelector;
        proxyAuthenticator = client.proxyAuthenticator;
        socketFactory = client.socketFactory;
        sslSocketFactoryOrNull = client.sslSocketFactoryOrNull;
        // The trust manager is read from the source's x509TrustManager and the timeouts from its
        // Millis fields, so every timeout stays in milliseconds.
        x509TrustManagerOrNull = client.x509TrustManager;
        connectionSpecs = client.connectionSpecs;
        protocols = client.protocols;
        hostnameVerifier = client.hostnameVerifier;
        certificatePinner = client.certificatePinner;
        certificateChainCleaner = client.certificateChainCleaner;
        callTimeout = client.callTimeoutMillis;
        connectTimeout = client.connectTimeoutMillis;
        readTimeout = client.readTimeoutMillis;
        writeTimeout = client.writeTimeoutMillis;
        pingInterval = client.pingIntervalMillis;
        minWebSocketMessageToCompress = client.minWebSocketMessageToCompress;
        // routeDatabase is copied as is, so it survives until sslSocketFactory is given a
        // different pair.
        routeDatabase = client.routeDatabase;
    }
}

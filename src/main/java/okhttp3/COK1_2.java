package okhttp3;

import checks.Checks;
import common.Util;
import interceptor.ClientInterceptor;
import security.TrustSupport;
import shared.TaggedObject;
import store.StoreCallback;
import verifier.DefaultVerifier;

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
 * from a coI2_2.
 */
public final class COK1_2 {

    public nJR_2 aux = new nJR_2();
    public TaggedObject Ahx = new TaggedObject(21);
    public final ArrayList ahx = new ArrayList<>();
    public final ArrayList YhZ = new ArrayList<>();
    public StoreCallback YhXde;
    public boolean YJN;
    public Ahx_2 YJMde;
    public boolean YJKfr;
    public boolean EJFgt;
    public NJE_2 coJ;
    public NJT cOPde;
    public Ahx_2 CoB;
    public SocketFactory cOC;
    public List nJF;
    public List NJE;
    public HostnameVerifier nJR;
    public CoB_2 NJT_2;
    public int nJH;
    public int NJI;
    public int NUPju;
    public long PrK;
    public EJFgt_2 CoYr4;
    public Proxy COR;
    public ProxySelector coVde;
    public SSLSocketFactory COX;
    public X509TrustManager COZ;
    public androidx.work.PrNlo_2 nJY;
    public int NJJhy;
    public int prn;
    public TaggedObject pRnki;

    public COK1_2() {
        nJY_2 eventListener = nJY_2.CoB;
        byte[] bytes = Util.bytes;
        YhXde = new StoreCallback(eventListener, 19);
        YJN = true;
        YJMde = Ahx_2.cOPde;
        YJKfr = true;
        EJFgt = true;
        coJ = NJE_2.COR;
        cOPde = NJT.coVde;
        CoB = YJMde;
        final SocketFactory defaultFactory = SocketFactory.getDefault();
        // The platform default socket factory is checked before it is stored in cOC.
        Checks.checkExpression(defaultFactory, "getDefault()");
        cOC = defaultFactory;
        nJF = coI2_2.COm8;
        NJE = coI2_2.cOm2gt5;
        nJR = DefaultVerifier.instance;
        NJT_2 = CoB_2.ahx;
        // Three timeouts default to 10000 ms, which is ten seconds each.
        nJH = 10000;
        NJI = 10000;
        NUPju = 10000;
        PrK = 1024L;
    }

    /**
     * Stores the duration in nJH as milliseconds. unit is checked before conversion.
     */
    public final void Ahx(long l, final TimeUnit unit) {
        Checks.checkParameter(unit, "unit");
        nJH = Util.toMillis(l, unit);
    }

    /**
     * Same conversion as Ahx, but it sets NUPju.
     */
    public final void YhXde(long time, TimeUnit unit) {
        Checks.checkParameter(unit, "unit");
        NUPju = Util.toMillis(time, unit);
    }

    public final void YhZ(
            final SSLSocketFactory sslSocketFactory,
            final X509TrustManager x509TrustManager
    ) {
        Checks.checkParameter(sslSocketFactory, "sslSocketFactory");
        Checks.checkParameter(x509TrustManager, "trustManager");
        // pRnki is kept only when both the factory and the trust manager are unchanged. Any change
        // clears it before the new pair is stored.
        if (Checks.areEqual(sslSocketFactory, this.COX)) {
            if (Checks.areEqual(x509TrustManager, this.COZ)) {
                this.COX = sslSocketFactory;
                TrustSupport support = TrustSupport.instance;
                this.nJY = TrustSupport.instance.buildChainCleaner(x509TrustManager);
                COZ = x509TrustManager;
                return;
            }
        }
        pRnki = null;
        this.COX = sslSocketFactory;
        final TrustSupport support2 = TrustSupport.instance;
        this.nJY = TrustSupport.instance.buildChainCleaner(x509TrustManager);
        COZ = x509TrustManager;
    }

    /**
     * Same conversion as Ahx, but it sets NJI.
     */
    public final void ahx(long time, TimeUnit unit) {
        Checks.checkParameter(unit, "unit");
        NJI = Util.toMillis(time, unit);
    }

    public final void aux(final ClientInterceptor interceptor) {
        // Interceptors keep the order in which they were added.
        ahx.add(interceptor);
    }

    public COK1_2(coI2_2 client) {
        // Every field set by the default constructor is overwritten below, but its getDefault
        // check still runs.
        this();
        aux = client.CoB;
        Ahx = client.cOC;
        // ahx and YhZ are final, so entries are passed in through addAll rather than by assignment.
        kotlin.collections.CollectionsKt.addAll(ahx, client.COX);
        kotlin.collections.CollectionsKt.addAll(YhZ, client.COZ);
        YhXde = client.nJF;
        YJN = client.NJE;
        YJMde = client.nJR;
        YJKfr = client.NJT;
        EJFgt = client.nJY;
        coJ = client.NJJhy;
        CoYr4 = client.nJH;
        cOPde = client.NJI;
        COR = client.NUPju;
        coVde = client.prn;
        CoB = client.PrK;
        cOC = client.pRnki;
        COX = client.PRn;
        COZ = client.prN;
        nJF = client.PrNlo;
        NJE = client.pRN;
        nJR = client.PRN;
        NJT_2 = client.Com5w2;
        nJY = client.cOm6;
        NJJhy = client.COm2;
        nJH = client.coM8;
        NJI = client.CoM9;
        NUPju = client.cOB1;
        prn = client.COH1;
        PrK = client.COK1;
        pRnki = client.coI2;
    }
}

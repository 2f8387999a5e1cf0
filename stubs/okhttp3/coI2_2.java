// Stand-in for OkHttpClient, under the name that the first commit's okhttp3/COK1_2.java (a copy of
// OkHttpClient.Builder) gives it: the default protocol and connection-spec lists and the settings that COK1_2 copies.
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
import store.StoreCallback;

public class coI2_2 {
    public static final List COm8 = new ArrayList<>();
    public static final List cOm2gt5 = new ArrayList<>();

    public nJR_2 CoB;
    public TaggedObject cOC;
    public List COX;
    public List COZ;
    public StoreCallback nJF;
    public boolean NJE;
    public Ahx_2 nJR;
    public boolean NJT;
    public boolean nJY;
    public NJE_2 NJJhy;
    public EJFgt_2 nJH;
    public NJT NJI;
    public Proxy NUPju;
    public ProxySelector prn;
    public Ahx_2 PrK;
    public SocketFactory pRnki;
    public SSLSocketFactory PRn;
    public X509TrustManager prN;
    public List PrNlo;
    public List pRN;
    public HostnameVerifier PRN;
    public CoB_2 Com5w2;
    public androidx.work.PrNlo_2 cOm6;
    public int COm2;
    public int coM8;
    public int CoM9;
    public int cOB1;
    public int COH1;
    public long COK1;
    public TaggedObject coI2;
}

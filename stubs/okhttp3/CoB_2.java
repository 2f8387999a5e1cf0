// Stand-in for OkHttp's CertificatePinner, under the name that the first commit's okhttp3/COK1_2.java (a copy of
// OkHttpClient.Builder) gives it: its DEFAULT instance (ahx).
package okhttp3;

public class CoB_2 {
    public static final CoB_2 ahx = new CoB_2();
}

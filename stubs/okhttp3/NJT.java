// Stand-in for OkHttp's Dns, under the name that the first commit's okhttp3/COK1_2.java (a copy of
// OkHttpClient.Builder) gives it: its SYSTEM instance (coVde).
package okhttp3;

public class NJT {
    public static final NJT coVde = new NJT();
}

// Stand-in for OkHttp's CookieJar, under the name that the first commit's okhttp3/COK1_2.java (a copy of
// OkHttpClient.Builder) gives it: its NO_COOKIES instance (COR).
package okhttp3;

public class NJE_2 {
    public static final NJE_2 COR = new NJE_2();
}

// Stand-in for OkHttp's EventListener, under the name that the first commit's okhttp3/COK1_2.java (a copy of
// OkHttpClient.Builder) gives it: its NONE instance (CoB).
package okhttp3;

public class nJY_2 {
    public static final nJY_2 CoB = new nJY_2();
}

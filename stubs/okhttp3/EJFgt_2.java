// Stand-in for OkHttp's Cache, under the name that the first commit's okhttp3/COK1_2.java (a copy of
// OkHttpClient.Builder) gives it; used as a type only.
package okhttp3;

public class EJFgt_2 {
}

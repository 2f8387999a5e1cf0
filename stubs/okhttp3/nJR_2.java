// Stand-in for OkHttp's Dispatcher, under the name that the first commit's okhttp3/COK1_2.java (a copy of
// OkHttpClient.Builder) gives it; used as a type only.
package okhttp3;

public final class nJR_2 {
}

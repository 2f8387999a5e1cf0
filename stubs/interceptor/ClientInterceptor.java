// Stand-in for OkHttp's Interceptor, under the name that okhttp3/ClientBuilder.java (a copy of
// OkHttpClient.Builder) gives it; used as a type only.
package interceptor;

public interface ClientInterceptor {
}

// Stand-in for an OkHttp internal object built with a kind number (the connection pool and route database of
// okhttp3/ClientBuilder.java, a copy of OkHttpClient.Builder).
package shared;

public class TaggedObject {
    public TaggedObject(int kind) {
    }
}

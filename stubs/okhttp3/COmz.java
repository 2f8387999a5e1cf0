// Stand-in for OkHttp's ResponseBody as a Retrofit converter receives it, under the invented name the first commit's library copy app.shapes.DownloaderDispatcher uses.
package okhttp3;

public abstract class COmz {
}

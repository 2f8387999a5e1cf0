// Stand-in for OkHttp's Route, under the invented name the first commit's library copy app.shapes.DownloaderDispatcher (OkHttp's RouteDatabase) uses.
package okhttp3;

public final class coMd_2 {
}

// Stand-in for androidx.core's Pools.Pool as Glide passes it, under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.pools;

public interface Pool {
}

// Stand-in for Glide's DecodeJob.DiskCacheProvider (package-private in Glide), as the library copy
// app.shapes.DownloaderDispatcher passes it to a DecodeJob.
package app.engine;

public interface DiskCacheProvider {
}

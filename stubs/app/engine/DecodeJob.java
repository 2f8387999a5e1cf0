// Stand-in for Glide's DecodeJob (package-private constructor in Glide), under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.engine;

public final class DecodeJob {
    public final DiskCacheProvider diskCacheProvider;
    public final app.pools.Pool pool;

    public DecodeJob(DiskCacheProvider diskCacheProvider, app.pools.Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}

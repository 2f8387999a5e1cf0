// Stand-in for Glide's DecodeJob (package-private constructor in Glide), under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.engine;

public final class DecodeJob {
    public final DiskCacheProvider diskCacheProvider;
    public final androidx.core.util.Pools.Pool pool;

    public DecodeJob(DiskCacheProvider diskCacheProvider, androidx.core.util.Pools.Pool pool) {
        this.diskCacheProvider = diskCacheProvider;
        this.pool = pool;
    }
}

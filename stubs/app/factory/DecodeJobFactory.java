// Stand-in for Glide's Engine.DecodeJobFactory (its package-private fields), under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.factory;

public class DecodeJobFactory {
    public app.engine.DiskCacheProvider diskCacheProvider;
    public androidx.core.util.Pools.Pool pool;
}

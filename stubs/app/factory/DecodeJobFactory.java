// Stand-in for Glide's Engine.DecodeJobFactory (its package-private fields), under the name the first commit's library copy app.shapes.DownloaderDispatcher gives it.
package app.factory;

public class DecodeJobFactory {
    public Object diskCacheProvider;
    public Object pool;
}

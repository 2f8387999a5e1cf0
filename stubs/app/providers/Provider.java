// Stand-in for Glide's FactoryPools.Factory (create), under the name and method name the library copy app.shapes.DownloaderDispatcher uses.
package app.providers;

public interface Provider {
    Object createDigest();
}

// Stand-in for the FactoryPools pool of Glide's SafeKeyGenerator, under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.cache;

public final class DigestPool {
    public final Object factory;

    public DigestPool(Object factory) {
        this.factory = factory;
    }
}

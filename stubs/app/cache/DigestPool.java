// Stand-in for the FactoryPools pool of Glide's SafeKeyGenerator, under the name the first commit's library copy app.shapes.DownloaderDispatcher gives it.
package app.cache;

public final class DigestPool {
    public final Object factory;

    public DigestPool(Object factory) {
        this.factory = factory;
    }
}

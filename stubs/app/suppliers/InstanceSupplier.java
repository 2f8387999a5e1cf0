// Stand-in for Glide's FactoryPools.Factory (create), under the name and method name the library copy app.shapes.DownloaderDispatcher uses.
package app.suppliers;

public interface InstanceSupplier {
    Object createDigest();
}

// Stand-in for Glide's ArrayPool (get, put), under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.util;

public interface ArrayPool {
    Object get(int size, Class arrayClass);

    void put(Object array);
}

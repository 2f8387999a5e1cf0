// Stand-in for Retrofit's Converter (convert), under the invented name the first commit's library copy app.shapes.DownloaderDispatcher uses.
package retrofit2;

public interface COR_2 {
    Object convert(Object value);
}

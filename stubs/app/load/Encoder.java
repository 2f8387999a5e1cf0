// Stand-in for Glide's Encoder (encode), under the name and method name the library copy app.shapes.DownloaderDispatcher uses.
package app.load;

import java.io.File;

public interface Encoder {
    boolean encodeStreamToFile(Object data, File file, Options options);
}

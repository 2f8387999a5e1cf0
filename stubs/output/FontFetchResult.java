// Stand-in for okio's BufferedSink, under the name that okhttp3/StreamRequestBody.java and
// okhttp/http1/ChunkedSink.java give it (copies of OkHttp internals): the writes that ChunkedSink calls.
package output;

import stream.DataSink;

public interface FontFetchResult extends DataSink {
    FontFetchResult writeHexLong(long value);

    FontFetchResult writeUtf8(String text);
}

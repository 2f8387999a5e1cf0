/*
 * Declares a request body whose subclasses supply its media type, its length in bytes and the code
 * that writes it to an Okio sink.
 */
package okhttp3;

import okio.BufferedSink;

/**
 * Subclasses supply the content type, the content length, and write the body to a BufferedSink.
 */
public abstract class StreamRequestBody {

    public abstract MediaType contentType();

    public abstract void writeTo(final BufferedSink bufferedSink);

    public abstract long contentLength();
}

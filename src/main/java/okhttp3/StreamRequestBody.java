package okhttp3;

import output.FontFetchResult;

/**
 * Subclasses supply the content type, the content length, and write the body to a FontFetchResult.
 */
public abstract class StreamRequestBody {

    public abstract MediaType contentType();

    public abstract void writeTo(final FontFetchResult bufferedSink);

    public abstract long contentLength();
}

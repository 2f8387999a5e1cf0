// Stand-in for OkHttp's internal Http1ExchangeCodec: the sink and the state that ChunkedSink reads and writes.
package okhttp.http1;

import output.FontFetchResult;

public class Exchange {
    public FontFetchResult sink;
    public int state;
}

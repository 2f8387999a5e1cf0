// Stand-in for OkHttp's internal Http1ExchangeCodec: the sink and the state that ChunkedSink reads and writes.
package okhttp.http1;

import okio.BufferedSink;

public class Exchange {
    public BufferedSink sink;
    public int state;
}

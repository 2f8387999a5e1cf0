// Stand-in for okio's Sink, under the name that okhttp/http1/ChunkedSink.java gives it (a copy of
// OkHttp's internal Http1ExchangeCodec.ChunkedSink): the members that ChunkedSink implements.
package stream;

public interface DataSink {
    DispatchTask timeout();

    void write(DataBuffer source, long byteCount);

    void flush();

    void close();
}

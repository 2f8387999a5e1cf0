// Stand-in for okio's Buffer, under the name that okhttp/http1/ChunkedSink.java gives it (a copy of
// OkHttp's internal Http1ExchangeCodec.ChunkedSink); used as a type only.
package stream;

public class DataBuffer {
}

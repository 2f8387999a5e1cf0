// Stand-in for okio's Timeout, under the name that okhttp/http1/ChunkedSink.java gives it (a copy of
// OkHttp's internal Http1ExchangeCodec.ChunkedSink): NONE and the two resets that ChunkedSink calls.
package stream;

public class DispatchTask {
    public static final DispatchTask NONE = new DispatchTask();

    public DispatchTask clearDeadline() {
        return this;
    }

    public DispatchTask clearTimeout() {
        return this;
    }
}

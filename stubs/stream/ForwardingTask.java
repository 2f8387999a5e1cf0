// Stand-in for okio's ForwardingTimeout, under the name that okhttp/http1/ChunkedSink.java gives it
// (a copy of OkHttp's internal Http1ExchangeCodec.ChunkedSink): a timeout that wraps a delegate.
package stream;

public class ForwardingTask extends DispatchTask {
    public DispatchTask delegate;

    public ForwardingTask(DispatchTask delegate) {
        this.delegate = delegate;
    }
}

/*
 * Writes an HTTP/1.1 request body onto the exchange's sink using chunked transfer encoding. Each
 * write becomes one chunk, and close writes the zero-size terminating chunk, releases the wrapped
 * timeout and sets the exchange state to 3.
 */
package okhttp.http1;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;
import util.FileDownloader;

public final class ChunkedSink implements Sink {
  public final Exchange exchange;
  public final ForwardingTimeout forwardingTimeout;
  public boolean closed;

  public ChunkedSink(Exchange exchange) {
      FileDownloader.requireNonNull(exchange, "this$0");
      this.exchange = exchange;
      this.forwardingTimeout = new ForwardingTimeout(exchange.sink.timeout());
  }

  @Override public Timeout timeout() {
    return forwardingTimeout;
  }

  @Override public void write(Buffer source, long byteCount) throws IOException {
      FileDownloader.requireNonNull(source, "source");
      if (!(!closed)) {
          throw new IllegalStateException("closed".toString());
      }
      // An empty write is skipped, because a zero-size chunk would end the body early.
      if (byteCount == 0L) return;
      Exchange exchange = this.exchange;
      // Chunk header: size, CRLF, data, CRLF
      exchange.sink.writeHexadecimalUnsignedLong(byteCount);
      exchange.sink.writeUtf8("\r\n");
      exchange.sink.write(source, byteCount);
      exchange.sink.writeUtf8("\r\n");
  }

  @Override public synchronized void flush() throws IOException {
    if (closed) return;
    exchange.sink.flush();
  }

  @Override public synchronized void close() throws IOException {
    // Repeat calls do nothing, so the terminator is written only once. After close, writes throw
    // IllegalStateException and flushes are ignored.
    if (closed) return;
    closed = true;
    exchange.sink.writeUtf8("0\r\n\r\n");
    ForwardingTimeout timeout = forwardingTimeout;
    exchange.getClass();
    // Detach the wrapped timeout and reset it
    Timeout delegate = timeout.delegate();
    timeout.setDelegate(Timeout.NONE);
    delegate.clearDeadline();
    delegate.clearTimeout();
    this.exchange.state = 3;
  }
}

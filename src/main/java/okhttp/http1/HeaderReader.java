package okhttp.http1;

import java.io.EOFException;

import okhttp3.Headers;

import stream.LineSource;

public final class HeaderReader {
  public final LineSource source;
  public long headerLimit;

  public HeaderReader(LineSource source) {
      this.source = source;
      this.headerLimit = 262144L;
  }

  public final Headers readHeaders() throws EOFException {
    Headers.Builder headers = new Headers.Builder();
    while (true) {
      String line = source.readLine(headerLimit);
      // All lines share one budget: each line's length is subtracted, so the whole block stays
      // within 262144 characters.
      headerLimit -= line.length();
      if (line.length() == 0) {
        break;
      }
      headers.add(line);
    }
    return headers.build();
  }
}

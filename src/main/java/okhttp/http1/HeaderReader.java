/*
 * Reads HTTP header lines up to the empty line that ends them and adds each line as a "name:
 * value" header.
 */
package okhttp.http1;

import java.io.IOException;

import okhttp3.Headers;

import okio.BufferedSource;

public final class HeaderReader {
  public final BufferedSource source;
  public long headerLimit;

  public HeaderReader(BufferedSource source) {
      this.source = source;
      // All lines share one 256 KiB budget and each line's length is subtracted from it: after a
      // 100-character line, 262044 remain. A line that finds no newline within what is left makes
      // readUtf8LineStrict throw.
      this.headerLimit = 262144L;
  }

  public final Headers readHeaders() throws IOException {
    Headers.Builder headers = new Headers.Builder();
    while (true) {
      String line = source.readUtf8LineStrict(headerLimit);
      headerLimit -= line.length();
      if (line.length() == 0) {
        break;
      }
      headers.add(line);
    }
    return headers.build();
  }
}

// Stand-in for okio's BufferedSource, under the name that okhttp/http1/HeaderReader.java gives it (a
// copy of OkHttp's internal HeadersReader): the one read that HeaderReader calls (readUtf8LineStrict(limit)).
package stream;

import java.io.EOFException;

public interface LineSource {
    String readLine(long limit) throws EOFException;
}

/*
 * Declares a single callback that takes any delivered result as an Object.
 */
package results;

/** Takes a result that an Rx consumer (app.download.web.ResultAcceptor) delivers. */
public interface ResultSink {
    void accept(Object value);
}

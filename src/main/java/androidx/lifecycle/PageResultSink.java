package androidx.lifecycle;

import results.ResultSink;

/** The app's result handler that its pages give to app.download.web.ResultAcceptor. */
public interface PageResultSink extends ResultSink {
}

package androidx.lifecycle;

import results.ResultSink;

/** The app's result handler that its pages give to app.download.web.ResultAcceptor (the decompiled code names it so). */
public interface CoMR_2 extends ResultSink {
}

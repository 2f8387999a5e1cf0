/*
 * Wraps a single ResultListener, so a quality request can be passed around together with the place
 * its answer goes.
 */
package app.web;

import app.results.ResultListener;

/** A link's quality request: the listener gets the parsed qualities or the failure. */
public final class ExtractorRequest {
    public final ResultListener listener;

    public ExtractorRequest(ResultListener listener) {
        this.listener = listener;
    }
}

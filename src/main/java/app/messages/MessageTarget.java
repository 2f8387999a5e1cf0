/*
 * Wraps a single ResultListener, so a subtitle request can be passed around together with the
 * place its answer goes.
 */
package app.messages;

import app.results.ResultListener;

/** A subtitle-track request: the listener gets the parsed tracks or the failure. */
public final class MessageTarget {
    public final ResultListener listener;

    public MessageTarget(ResultListener listener) {
        this.listener = listener;
    }
}

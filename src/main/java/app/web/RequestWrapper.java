/*
 * Holds a single Activity reference, set once; a wrapper built around a different screen class
 * fails with ClassCastException where a receiver casts owner.
 */
package app.web;

import android.app.Activity;

/**
 * Hands a link-extracting WebView screen to the tasks and script callbacks that work on its page;
 * they reach the screen through owner and cast it to its own class.
 */
public final class RequestWrapper {
    public final Activity owner;

    public RequestWrapper(Activity owner) {
        this.owner = owner;
    }
}

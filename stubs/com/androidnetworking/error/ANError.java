// Stand-in for fast-android-networking's ANError (the library is not served): the error that a
// request hands to its listener.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    public ANError(String message) {
        super(message);
    }
}

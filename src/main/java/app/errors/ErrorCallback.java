/*
 * Single-method interface through which a failed link request reports its ANError.
 */
package app.errors;

import com.androidnetworking.error.ANError;

/** Receives a link request's network error. */
public interface ErrorCallback {
    void onError(ANError anError);
}

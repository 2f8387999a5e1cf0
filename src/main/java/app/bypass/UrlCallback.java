/*
 * A single method receives the whole reply text of a link request.
 */
package app.bypass;

/** Receives a link request's answer as text (fast-android-networking's string answer). */
public interface UrlCallback {
    void dispatchJsonList(String response);
}

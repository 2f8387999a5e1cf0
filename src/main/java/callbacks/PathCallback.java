/*
 * Single-method callback that delivers a saved file's path, which may be null.
 */
package callbacks;

/** Receives the path of a saved file to open (null when there is none). */
public interface PathCallback {
    void onPathResult(String path);
}

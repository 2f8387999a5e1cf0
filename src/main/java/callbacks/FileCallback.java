/*
 * Single-method callback through which a list reports a file it deleted.
 */
package callbacks;

/** Told the path of a saved file that a list has just deleted (the list has already dropped its row). */
public interface FileCallback {
    void onFileDeleted(String path);
}

/*
 * Writes debug lines at error level through android.util.Log, either as prefix plus value or as a
 * message followed by the text of the binding's root view.
 */
package logging;

import android.util.Log;

/**
 * The app's debug log of WebView script results: one line, the prefix followed by the value, under
 * the caller's tag.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(String prefix, String value, String tag) {
        Log.e(tag, prefix + value);
    }

    /** Logs a script result under the tag, with the root view of the screen's binding. */
    public static void logData(String tag, String message, app.binding.CloudBypassWebviewBinding binding) {
        Log.e(tag, message + " " + binding.root);
    }
}

// Stand-in for WorkManager's Logger with a readable level (the served Logger keeps its level private and starts at DEBUG).
package androidx.work;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();
    public int level = Log.INFO;

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    /**
     * Logs whatever the level is, unlike WorkManager's logger, which checks it first.
     */
    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}

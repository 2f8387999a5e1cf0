// Stand-in for WorkManager's Logger (its level and debug/error calls), under the invented name and method names
// that the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (cases 8 to 10 and 13) uses.
package androidx.work;

import android.util.Log;

public class nJY_2 {
    private static final nJY_2 INSTANCE = new nJY_2();
    public int aux = Log.INFO;

    public static nJY_2 YhZ() {
        return INSTANCE;
    }

    public void aux(String tag, String message) {
        if (aux <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    public void Ahx(String tag, String message) {
        Log.e(tag, message);
    }

    public void ahx(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}

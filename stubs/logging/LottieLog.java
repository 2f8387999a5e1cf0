// Stand-in for Lottie's warning logger (com.airbnb.lottie.utils.Logger), under the name the library
// copy androidx.activity.TaskRunnable (case 7) gives it.
package logging;

import android.util.Log;

public final class LottieLog {
    public static void warning(String message, Throwable exception) {
        Log.w("LOTTIE", message, exception);
    }
}

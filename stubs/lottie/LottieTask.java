// Stand-in for Lottie's LottieTask as its own notify-listeners runnable sees it (result, failure listeners,
// success notification), under the name the library copy androidx.activity.TaskRunnable (case 7)
// gives it; in the served Lottie these members are private.
package lottie;

import com.airbnb.lottie.LottieResult;

import java.util.LinkedHashSet;
import java.util.Set;

public class LottieTask {
    public LottieResult result;
    public final Set failureListeners = new LinkedHashSet();

    /**
     * Empty here; Lottie's calls each success listener with the value.
     */
    public void notifySuccessListeners(Object value) {
    }
}

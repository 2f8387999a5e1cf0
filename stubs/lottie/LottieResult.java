// Stand-in for Lottie's LottieResult (a value or an exception), under the name the library copy
// androidx.activity.TaskRunnable (case 7) gives it.
package lottie;

public class LottieResult {
    public Object value;
    public Throwable exception;
}

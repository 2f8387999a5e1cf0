// Stand-in for Lottie's LottieListener, under the name the library copy androidx.activity.TaskRunnable
// (case 7) gives it.
package lottie;

public interface LottieListener {
    void onResult(Object result);
}

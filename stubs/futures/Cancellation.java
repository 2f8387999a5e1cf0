// Stand-in for the cancellation marker of WorkManager's AbstractFuture, under the name the library copy androidx.appcompat.widget.MultiTaskRunnable (cases 8 and 13) gives it.
package futures;

public final class Cancellation {
}

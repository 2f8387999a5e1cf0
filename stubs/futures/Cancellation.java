// Stand-in for the cancellation marker of WorkManager's AbstractFuture, which a cancelled SettableFuture holds, as
// the library copies androidx.appcompat.widget.MultiTaskRunnable (cases 8 and 13), app/task/DelayedActionRunner.kt (kind 1)
// and app/dispatch/TaskRunnable.kt (kinds 5 and 7) test for it.
package futures;

public final class Cancellation {
}

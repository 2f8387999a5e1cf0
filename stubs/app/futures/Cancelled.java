// Stand-in for the cancellation marker that a WorkManager SettableFuture holds once cancelled, under the name that the
// library copy app/dispatch/TaskRunnable.kt (kinds 5 and 7) gives it. No member of it is used.
package app.futures;

public final class Cancelled {
}

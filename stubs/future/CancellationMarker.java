// Stand-in for the cancellation marker that a WorkManager SettableFuture holds once cancelled, under the name that the
// library copy app/task/DelayedActionRunner.kt (kind 1) gives it. No member of it is used.
package future;

public final class CancellationMarker {
}

// Stand-in for WorkManager's WorkForegroundRunnable, under the name that the library copy
// app/dispatch/TaskRunnable.kt (kind 7) gives it: its future and its worker.
package app.foreground;

import androidx.work.ListenableWorker;

import app.futures.PendingFuture;

public class ForegroundTask {
    public PendingFuture<Void> future;
    public ListenableWorker worker;
}

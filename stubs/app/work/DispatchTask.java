// Stand-in for WorkManager's WorkerWrapper, under the name that the library copy
// app/dispatch/TaskRunnable.kt (kind 5) gives it: its result future.
package app.work;

import app.futures.PendingFuture;

public class DispatchTask {
    public PendingFuture<Object> resultFuture;
}

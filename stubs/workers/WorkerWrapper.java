// Stand-in for WorkManager's WorkerWrapper as its start, result and cancel runnables see it, in the library copies
// androidx.appcompat.widget.MultiTaskRunnable (cases 8 and 9) and app/dispatch/TaskRunnable.kt (kind 5).
package workers;

import androidx.work.ListenableWorker;

/**
 * Abstract here, with public fields, unlike WorkManager's concrete WorkerWrapper class.
 */
public abstract class WorkerWrapper {
    public static String TAG = "WorkerWrapper";
    public futures.SettableFuture resultFuture;
    public core.WorkSpec spec;
    public ListenableWorker worker;
    public androidx.work.ListenableWorker.Result result;

    public abstract void finishWork();
}

// Stand-in for WorkManager's WorkerWrapper as its start and result runnables see it, under the name
// the library copy androidx.appcompat.widget.MultiTaskRunnable (cases 8 and 9) gives it.
package workers;

import androidx.work.ListenableWorker;

public abstract class WorkRunner {
    public static String TAG = "WorkerWrapper";
    public futures.SettableResult resultFuture;
    public core.WorkEntry spec;
    public ListenableWorker worker;
    public androidx.work.ListenableWorker.Result result;

    public abstract void finishWork();
}

// Stand-in for WorkManager's WorkForegroundRunnable as its runnables see it, in the library copies
// androidx.appcompat.widget.MultiTaskRunnable (case 13) and app/dispatch/TaskRunnable.kt (kind 7).
package execution;

import android.content.Context;

import androidx.work.ListenableWorker;

public abstract class WorkForegroundRunnable {
    public static String TAG = "WorkForegroundRunnable";
    public futures.SettableFuture future;
    public core.WorkSpec spec;
    public androidx.work.ForegroundUpdater foregroundUpdater;
    public Context context;
    public ListenableWorker worker;
}

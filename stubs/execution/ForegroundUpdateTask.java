// Stand-in for WorkManager's WorkForegroundRunnable as its runnable sees it, under the name the library copy androidx.appcompat.widget.MultiTaskRunnable (case 13) gives it.
package execution;

import android.content.Context;

import androidx.work.ListenableWorker;

public abstract class ForegroundUpdateTask {
    public static String TAG = "WorkForegroundRunnable";
    public futures.SettableResult future;
    public core.WorkEntry spec;
    public androidx.work.ForegroundUpdater foregroundUpdater;
    public Context context;
    public ListenableWorker worker;
}

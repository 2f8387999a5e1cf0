// Stand-in for WorkManager's ListenableWorker.Result, under the invented name the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (case 9) gives it.
package androidx.work;

public abstract class nJR_2 {
}

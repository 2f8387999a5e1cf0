// Stand-in for WorkManager's SerialExecutor as its task wrapper sees it (lock, scheduleNext), as
// the library copy androidx.appcompat.widget.MultiTaskRunnable (case 12) uses it.
package execution;

public abstract class SerialExecutor {
    public final Object lock = new Object();

    public abstract void scheduleNext();
}

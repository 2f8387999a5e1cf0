// Stand-in for WorkManager's SerialExecutor as its task wrapper sees it (lock, scheduleNext), under the name
// the library copy androidx.appcompat.widget.MultiTaskRunnable (case 12) gives it.
package execution;

public abstract class SerialTaskExecutor {
    public final Object lock = new Object();

    public abstract void scheduleNext();
}

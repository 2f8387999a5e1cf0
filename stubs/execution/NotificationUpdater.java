// Stand-in for WorkManager's WorkForegroundUpdater (its task executor), under the name the library copy androidx.appcompat.widget.MultiTaskRunnable (case 13) gives it.
package execution;

public abstract class NotificationUpdater implements androidx.work.ForegroundUpdater {
    public Object taskExecutor;
}

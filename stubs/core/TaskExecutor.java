// Stand-in for WorkManager's TaskExecutor (execute), as the library copy androidx.appcompat.widget.MultiTaskRunnable (case 13) calls it.
package core;

public interface TaskExecutor {
    void execute(Runnable runnable);
}

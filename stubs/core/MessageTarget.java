// Stand-in for WorkManager's TaskExecutor (execute), under the name the library copy androidx.appcompat.widget.MultiTaskRunnable (case 13) gives it.
package core;

public interface MessageTarget {
    void execute(Runnable runnable);
}

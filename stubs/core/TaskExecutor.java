// Stand-in for WorkManager's TaskExecutor (execute), as the library copy androidx.appcompat.widget.CoYr4_2 (case 13) calls it.
package core;

public interface TaskExecutor {
    void execute(Runnable runnable);
}

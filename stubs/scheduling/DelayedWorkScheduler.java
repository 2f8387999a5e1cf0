// Stand-in for WorkManager's DelayedWorkScheduler (its scheduler), under the name the library copy androidx.appcompat.widget.MultiTaskRunnable (case 10) gives it.
package scheduling;

public abstract class DelayedWorkScheduler {
    public static String TAG = "DelayedWorkScheduler";
    public Scheduler scheduler;

    public interface Scheduler {
        void schedule(core.WorkSpec workSpec);
    }
}

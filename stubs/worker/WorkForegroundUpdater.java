// Stand-in for WorkManager's WorkForegroundUpdater, as the library copies androidx.appcompat.widget.MultiTaskRunnable (case 13)
// and app/task/DelayedActionRunner.kt (kind 1) see it: its task executor, the stored work requests and the
// foreground processor.
package worker;

import core.WorkSpec;
import foreground.ForegroundProcessor;

public abstract class WorkForegroundUpdater implements androidx.work.ForegroundUpdater {
    public core.TaskExecutor taskExecutor;
    public WorkSpecs workSpecs;
    public ForegroundProcessor foregroundProcessor;

    /** WorkManager's WorkSpecDao, as far as kind 1 reads it. */
    public interface WorkSpecs {
        WorkSpec findById(String id);
    }
}

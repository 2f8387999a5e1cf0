// Stand-in for WorkManager's WorkForegroundUpdater, under the name that the library copy
// app/task/DelayedActionRunner.kt (kind 1) gives it: the stored work requests and the foreground starter it reads.
package worker;

import common.WorkRecord;
import foreground.ForegroundStarter;

public class ForegroundUpdater {
    public WorkRecords workRecords;
    public ForegroundStarter foregroundStarter;

    /** WorkManager's WorkSpecDao, as far as kind 1 reads it. */
    public interface WorkRecords {
        WorkRecord findById(String id);
    }
}

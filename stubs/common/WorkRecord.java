// Stand-in for WorkManager's WorkSpec (one stored work request), under the name that the library copy
// app/task/DelayedActionRunner.kt (kind 1, WorkManager's WorkForegroundUpdater) gives it: its state.
package common;

import androidx.work.WorkInfo;

public class WorkRecord {
    public WorkInfo.State state;
}

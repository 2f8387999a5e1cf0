// Stand-in for WorkManager's WorkSpec (id, worker name, state, constraints), under the names the library copies
// androidx.appcompat.widget.MultiTaskRunnable (cases 10, 11 and 13) and app/task/DelayedActionRunner.kt (kind 1) use.
package core;

import androidx.work.WorkInfo;

public abstract class WorkSpec {
    public String id;
    public String workerName;
    public WorkInfo.State state;

    public abstract boolean hasConstraints();
}

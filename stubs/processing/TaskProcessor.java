// Stand-in for WorkManager's Processor, under the name that the library copy
// app/task/DelayedActionRunner.kt (kind 1) gives it: the foreground start that kind calls.
package processing;

import androidx.work.ForegroundInfo;

import foreground.ForegroundStarter;

public interface TaskProcessor extends ForegroundStarter {
    void startForeground(String workSpecId, ForegroundInfo foregroundInfo);
}

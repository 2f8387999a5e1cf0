// Stand-in for WorkManager's ForegroundProcessor: the foreground start that the library copy
// app/task/DelayedActionRunner.kt (kind 1) calls.
package foreground;

import androidx.work.ForegroundInfo;

public interface ForegroundProcessor {
    void startForeground(String workSpecId, ForegroundInfo foregroundInfo);
}

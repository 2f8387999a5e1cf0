// Stand-in for the finished-state check of WorkManager's work states, under the name that the library
// copy app/task/DelayedActionRunner.kt (kind 1) gives it.
package states;

import androidx.work.WorkInfo;

public final class WorkStates {
    private WorkStates() {
    }

    public static boolean isFinished(WorkInfo.State state) {
        return state.isFinished();
    }
}

// Stand-in for WorkManager's ExecutionListener (told when a work run ends and whether it must be
// rescheduled), as the library copy app.typeface.tasks.TaskRunnable (kind 3) calls it.
package messaging;

import common.WorkGenerationalId;

public interface ExecutionListener {
    void onExecuted(WorkGenerationalId id, boolean needsReschedule);
}

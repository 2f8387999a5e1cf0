// Stand-in for WorkManager's ExecutionListener (told when a work run ends and whether it must be
// rescheduled), under the name the library copy app.typeface.tasks.TaskRunnable (kind 3) gives it.
package messaging;

import common.DownloadResult;

public interface DownloadResultListener {
    void onComplete(DownloadResult id, boolean needsReschedule);
}

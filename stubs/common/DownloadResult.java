// Stand-in for WorkManager's WorkGenerationalId (the id of one work run), under the name the
// library copy app.typeface.tasks.TaskRunnable (kind 3) gives it. No member of it is used.
package common;

public final class DownloadResult {
}

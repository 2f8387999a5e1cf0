// Stand-in for WorkManager's WorkGenerationalId (the id of one work run), as the
// library copy app.typeface.tasks.TaskRunnable (kind 3) names it. No member of it is used.
package common;

public final class WorkGenerationalId {
}

// Stand-in for WorkManager's ConstraintTracker, as the library copy
// app/dispatch/TaskRunnable.kt (kind 6) reads it: its current state.
package app.trackers;

public class ConstraintTracker {
    public Object currentState;
}

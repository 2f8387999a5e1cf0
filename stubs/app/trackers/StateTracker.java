// Stand-in for WorkManager's ConstraintTracker, under the name that the library copy
// app/dispatch/TaskRunnable.kt (kind 6) gives it: its current state.
package app.trackers;

public class StateTracker {
    public Object currentState;
}

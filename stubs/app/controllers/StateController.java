// Stand-in for WorkManager's ConstraintController, under the name that the library copy
// app/dispatch/TaskRunnable.kt (kind 6, the ConstraintTracker's listener loop) gives it: the current value, the
// callback and the update that kind calls.
package app.controllers;

public class StateController {
    public Object currentValue;
    public Object callback;

    public void updateCallback(Object callback, Object value) {
    }
}

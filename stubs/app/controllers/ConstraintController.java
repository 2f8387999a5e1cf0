// Stand-in for WorkManager's ConstraintController, as the library copy
// app/dispatch/TaskRunnable.kt (kind 6, the ConstraintTracker's listener loop) uses it: the current value, the
// callback and the update that kind calls.
package app.controllers;

public class ConstraintController {
    public Object currentValue;
    public Object callback;

    /**
     * Empty here; WorkManager's notifies the callback.
     */
    public void updateCallback(Object callback, Object value) {
    }
}

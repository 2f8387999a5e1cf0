// Stand-in for WorkManager's WorkSpec.generationalId() key, under the name the library copy androidx.appcompat.widget.MultiTaskRunnable (case 11) gives it.
package core;

public final class ToastHelper {
    public static Object keyOf(WorkSpec workSpec) {
        return workSpec.id;
    }
}

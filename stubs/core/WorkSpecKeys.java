// Stand-in for the key that WorkManager's WorkSpec.generationalId() gives, as the library copy androidx.appcompat.widget.MultiTaskRunnable (case 11) uses it.
package core;

public final class WorkSpecKeys {
    public static Object keyOf(WorkSpec workSpec) {
        // Keys by id alone; WorkManager's generationalId() also holds the generation.
        return workSpec.id;
    }
}

// Stand-in for WorkManager's WorkSpec (id, worker name, constraints), under the name the library copy androidx.appcompat.widget.MultiTaskRunnable (cases 10, 11 and 13) gives it.
package core;

public abstract class WorkEntry {
    public String id;
    public String workerName;

    public abstract boolean hasConstraints();
}

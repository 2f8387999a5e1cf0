// Stand-in for WorkManager's WorkSpecKt.generationalId, under the name that the library copy
// app/task/DelayedActionRunner.kt (kind 1) gives it: the id of a work run (common.WorkGenerationalId) for a WorkSpec.
package common;

import core.WorkSpec;

public final class WorkIds {
    private WorkIds() {
    }

    public static WorkGenerationalId idOf(WorkSpec record) {
        // Ignores the record; WorkManager's id carries the spec's id and generation.
        return new WorkGenerationalId();
    }
}

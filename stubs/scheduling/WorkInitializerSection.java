// Stand-in for Firebase's datatransport runtime (not served): only the members that the copies of
// datatransport internals (com.google.android.datatransport.runtime.scheduling.jobscheduling.*, androidx.activity.TaskRunnable)
// call, under the names they call.
// (This one is WorkInitializer's guarded reschedule call.)
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class WorkInitializerSection implements SynchronizationGuard.CriticalSection {
    public final WorkInitializer workInitializer;
    public final int kind;

    public WorkInitializerSection(WorkInitializer workInitializer, int kind) {
        this.workInitializer = workInitializer;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        // Does nothing and reads no field; WorkInitializer's own section schedules each active
        // transport context.
        return null;
    }
}

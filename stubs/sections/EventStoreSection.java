// Stand-in for Firebase's datatransport runtime (not served): only the members that the copies of
// datatransport internals (com.google.android.datatransport.runtime.scheduling.jobscheduling.*, androidx.activity.TaskRunnable)
// call, under the names they call.
// (This one is one of the Uploader's guarded event-store calls.)
package sections;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventStoreSection implements SynchronizationGuard.CriticalSection {
    public final EventStore eventStore;
    public final int kind;

    public EventStoreSection(EventStore eventStore, int kind) {
        this.eventStore = eventStore;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        // Does nothing and reads no field; the Uploader's own sections read or change the event
        // store.
        return null;
    }
}

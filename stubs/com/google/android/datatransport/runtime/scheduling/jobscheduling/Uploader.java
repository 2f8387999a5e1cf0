// Stand-in for Firebase's datatransport runtime (not served): only the members that the copies of
// datatransport internals (com.google.android.datatransport.runtime.scheduling.jobscheduling.*, androidx.activity.TaskRunnable)
// call, under the names they call.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public abstract class Uploader {
    public Context context;
    public EventStore eventStore;
    public WorkScheduler workScheduler;
    public SynchronizationGuard guard;
    public Clock clock;
    public ClientHealthMetricsStore clientHealthMetricsStore;

    /**
     * Abstract here, with no body, whereas the real Uploader sends the context's pending events to
     * the backend and reschedules on failure.
     */
    public abstract void logAndUpdateState(TransportContext transportContext, int attempt);

    public interface WorkScheduler {
        void schedule(TransportContext transportContext, int attempt);
    }

    public interface Clock {
        long getTime();
    }

    public interface ClientHealthMetricsStore {
        void recordLogEventDropped(int count, LogEventDropped.Reason reason, String logSource);
    }
}

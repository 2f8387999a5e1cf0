// Stand-in for Firebase's datatransport runtime (not served): only the members that the copies of
// datatransport internals (com.google.android.datatransport.runtime.scheduling.jobscheduling.*, androidx.activity.TaskRunnable)
// call, under the names they call.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    void recordNextCallTime(long nextCallTime, TransportContext transportContext);

    void recordFailure(Iterable events);

    void recordSuccess(Iterable events);

    Object COM3(TransportContext transportContext);

    Object COH1(TransportContext transportContext);
}

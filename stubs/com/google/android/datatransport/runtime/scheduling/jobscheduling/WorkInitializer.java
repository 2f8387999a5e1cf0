// Stand-in for Firebase's datatransport runtime (not served): only the members that the copies of
// datatransport internals (com.google.android.datatransport.runtime.scheduling.jobscheduling.*, androidx.activity.TaskRunnable)
// call, under the names they call.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public abstract class WorkInitializer {
    public SynchronizationGuard guard;
}

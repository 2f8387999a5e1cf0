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
    public Context aux;
    public EventStore ahx;
    public Scheduler YhZ;
    public SynchronizationGuard YJN;
    public Clock YJMde;
    public MetricsStore EJFgt;

    public abstract void aux(TransportContext transportContext, int attempt);

    public interface Scheduler {
        void aux(TransportContext transportContext, int attempt);
    }

    public interface Clock {
        long getTime();
    }

    public interface MetricsStore {
        void CoYr4(int count, LogEventDropped.Reason reason, String logSource);
    }
}

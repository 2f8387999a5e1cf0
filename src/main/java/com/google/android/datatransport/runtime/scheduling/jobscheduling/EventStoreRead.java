/*
 * Reads per-context data from the event store inside a synchronization guard. One of two store
 * queries is picked by a mode fixed at construction.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Guarded read of the event store for one context. Mode 0 calls COH1 and any other mode calls
 * COM3; the result is returned unchanged.
 */
public final class EventStoreRead implements SynchronizationGuard.CriticalSection {
    /**
     * Only 0 is special; every other value, negative ones included, selects COM3.
     */
    public final int mode;
    public final Uploader uploader;
    public final TransportContext context;
    /**
     * All three fields are final, so one instance always runs the same query for the same context.
     */
    public EventStoreRead(Uploader uploader, TransportContext context, int mode) {
        this.mode = mode;
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public final Object execute() {
        switch (mode) {
            default:
                return uploader.eventStore.COM3(context);
            case 0:
                return uploader.eventStore.COH1(context);
        }
    }
}

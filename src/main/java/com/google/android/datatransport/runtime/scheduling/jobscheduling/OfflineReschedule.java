/*
 * Critical section that asks the uploader's work scheduler to try a transport context again with
 * the next attempt number.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Runs under the guard when the device is offline. It hands the context back with the attempt
 * raised by one, so attempt 2 becomes 3.
 */
public final class OfflineReschedule implements SynchronizationGuard.CriticalSection {
    /**
     * Stored as Object and cast back in execute(); the constructor accepts only an Uploader and a
     * TransportContext, so those casts always succeed.
     */
    public final Object uploader;
    public final Object context;
    public final int attempt;

    public OfflineReschedule(int attempt, Uploader uploader, TransportContext context) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.uploader;
        TransportContext transportContext = (TransportContext) this.context;
        uploader.workScheduler.schedule(transportContext, attempt + 1);
        // Returns null because there is no result to pass back.
        return null;
    }

}

package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Runs under the guard when the device is offline. It hands the context back with the attempt
 * raised by one, so attempt 2 becomes 3.
 */
public final class YhZ_2 implements SynchronizationGuard.CriticalSection {
    public final Object cOC;
    public final Object COX;
    public final int CoB;

    public YhZ_2(int attempt, Uploader uploader, TransportContext context) {
        this.cOC = uploader;
        this.COX = context;
        this.CoB = attempt;
    }

    @Override
    public final Object YhXde() {
        Uploader uploader = (Uploader) this.cOC;
        TransportContext transportContext = (TransportContext) this.COX;
        int i = this.CoB;
        uploader.YhZ.aux(transportContext, i + 1);
        return null;
    }

}

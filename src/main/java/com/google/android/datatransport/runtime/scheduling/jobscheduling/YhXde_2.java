package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Guarded read of the event store for one context. Mode 0 calls COH1 and any other mode calls
 * COM3; the result is returned unchanged.
 */
public final class YhXde_2 implements SynchronizationGuard.CriticalSection {
    public final int CoB;
    public final Uploader cOC;
    public final TransportContext COX;
    public YhXde_2(Uploader uploader, TransportContext context, int mode) {
        this.CoB = mode;
        this.cOC = uploader;
        this.COX = context;
    }

    @Override
    public final Object YhXde() {
        int i = this.CoB;
        TransportContext transportContext = this.COX;
        Uploader uploader = this.cOC;
        switch (i) {
            default:
                return uploader.ahx.COM3(transportContext);
            case 0:
                return uploader.ahx.COH1(transportContext);
        }
    }
}

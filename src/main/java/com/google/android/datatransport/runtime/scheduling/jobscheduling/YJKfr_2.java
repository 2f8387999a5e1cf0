package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds an owner, a long and a payload. The interface method that is called decides which types
 * the casts expect.
 */
public final class YJKfr_2 implements SynchronizationGuard.CriticalSection, Continuation {
    public final Object cOC;

    public final long CoB;

    public final Object COX;
    public YJKfr_2(Object owner, long delay, Object payload) {
        this.cOC = owner;
        this.COX = payload;
        this.CoB = delay;
    }

    public YJKfr_2(ConfigFetchHandler owner, long delay, HashMap payload) {
        this.cOC = owner;
        this.CoB = delay;
        this.COX = payload;
    }

    /**
     * Stores a time for the context equal to the clock reading plus CoB. A reading of 1000 and a
     * delay of 500 stores 1500.
     */
    @Override
    public final Object YhXde() {
        Uploader uploader = (Uploader) this.cOC;
        TransportContext transportContext = (TransportContext) this.COX;
        long delay = this.CoB;
        long time = uploader.YJMde.getTime();
        EventStore eventStore = uploader.ahx;
        eventStore.COMF(delay + time, transportContext);
        return null;
    }

    /**
     * Passes the stored long and map, together with the finished task, straight to Ahx.
     */
    @Override
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.cOC;
        Map map = (Map) this.COX;
        int[] codes = ConfigFetchHandler.CoYr4;
        return configFetchHandler.Ahx(this.CoB, task, map);
    }

}

/*
 * Carries delayed work for two callers. As a critical section it records a transport context's
 * next call time. As a task continuation it resumes a config fetch with a stored interval and map.
 * Fields are set once in either constructor and read back with casts in the method that matches.
 */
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
public final class DelayedStoreStep implements SynchronizationGuard.CriticalSection, Continuation {
    public final Object owner;

    /**
     * Added to the clock reading in execute(); passed as the first argument of the fetch in
     * then().
     */
    public final long delay;

    public final Object payload;
    /**
     * General form; for execute(), owner must be an Uploader and payload a TransportContext, or
     * the casts throw.
     */
    public DelayedStoreStep(Object owner, long delay, Object payload) {
        this.owner = owner;
        this.payload = payload;
        this.delay = delay;
    }

    /**
     * Typed form for use as a continuation with then().
     */
    public DelayedStoreStep(ConfigFetchHandler owner, long delay, HashMap payload) {
        this.owner = owner;
        this.delay = delay;
        this.payload = payload;
    }

    /**
     * Stores a time for the context equal to the clock reading plus delay. A reading of 1000 and a
     * delay of 500 stores 1500.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        TransportContext transportContext = (TransportContext) this.payload;
        long time = uploader.clock.getTime();
        EventStore eventStore = uploader.eventStore;
        eventStore.recordNextCallTime(delay + time, transportContext);
        return null;
    }

    /**
     * Passes the stored long and map, together with the finished task, straight to fetchIfCacheExpiredAndNotThrottled.
     */
    @Override
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.owner;
        Map map = (Map) this.payload;
        // Whatever the fetch handler returns is returned unchanged as this continuation's result.
        return configFetchHandler.fetchIfCacheExpiredAndNotThrottled(this.delay, task, map);
    }

}

/*
 * Packs deferred store or session work into one object. It is either an upload critical section
 * that records failed events and then a next call time, or a handler that prepares a native
 * session once its provider resolves. Which constructor was used fixes the runtime types of the
 * four fields. Only the interface method that matches that constructor may be called.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Two separate uses share these fields. The first constructor builds an upload section from an
 * Uploader; the second builds a native-session handler from strings.
 */
public final class DeferredRecordSection implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    /**
     * Uploader in the upload form, session id in the session form.
     */
    public final Object owner;

    /**
     * TransportContext or StaticSessionData, depending on the constructor.
     */
    public final Object extra;

    /**
     * Iterable of events or a file name.
     */
    public final Object payload;

    /**
     * Delay added to the clock reading, or the session's reference time.
     */
    public final long time;

    /**
     * Upload form; execute() reads these fields back with casts that succeed only for this form.
     */
    public DeferredRecordSection(Uploader owner, Iterable payload, TransportContext context, long delay) {
        this.owner = owner;
        this.payload = payload;
        this.extra = context;
        this.time = delay;
    }

    /**
     * Order matters: the given events go to recordFailure first, then the context gets a time of now
     * plus time. A reading of 10000 and a delay of 3000 stores 13000.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        Iterable iterable = (Iterable) this.payload;
        TransportContext transportContext = (TransportContext) this.extra;
        long delay = this.time;
        EventStore eventStore = uploader.eventStore;
        eventStore.recordFailure(iterable);
        eventStore.recordNextCallTime(uploader.clock.getTime() + delay, transportContext);
        return null;
    }

    /**
     * Session form; handle() casts the fields back to exactly these types.
     */
    public DeferredRecordSection(String sessionId, String fileName, long referenceTime, StaticSessionData staticSessionData) {
        this.owner = sessionId;
        this.payload = fileName;
        this.time = referenceTime;
        this.extra = staticSessionData;
    }

    /**
     * Casts each field back to the type the second constructor stored. On an instance built by the
     * first constructor this throws ClassCastException.
     */
    @Override
    public final void handle(Provider provider) {
        String sessionId = (String) this.owner;
        String fileName = (String) this.payload;
        long referenceTime = this.time;
        StaticSessionData staticSessionData = (StaticSessionData) this.extra;

        ((CrashlyticsNativeComponent) provider.get()).prepareNativeSession(sessionId, fileName, referenceTime, staticSessionData);
    }

}

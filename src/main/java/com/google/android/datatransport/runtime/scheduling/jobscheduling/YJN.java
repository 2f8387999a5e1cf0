package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Two separate uses share these fields. The first constructor builds an upload section from an
 * Uploader; the second builds a native-session handler from strings.
 */
public final class YJN implements SynchronizationGuard.CriticalSection, Deferred.DeferredHandler {
    public final Object cOC;

    public final Object COZ;

    public final Object COX;

    public final long CoB;

    public YJN(Uploader owner, Iterable payload, TransportContext context, long delay) {
        this.cOC = owner;
        this.COX = payload;
        this.COZ = context;
        this.CoB = delay;
    }

    /**
     * Order matters: the given events go to cOm2gt5 first, then the context gets a time of now
     * plus CoB. A reading of 10000 and a delay of 3000 stores 13000.
     */
    @Override
    public final Object YhXde() {
        Uploader uploader = (Uploader) this.cOC;
        Iterable iterable = (Iterable) this.COX;
        TransportContext transportContext = (TransportContext) this.COZ;
        long delay = this.CoB;
        EventStore eventStore = uploader.ahx;
        eventStore.cOm2gt5(iterable);
        eventStore.COMF(uploader.YJMde.getTime() + delay, transportContext);
        return null;
    }

    public YJN(String sessionId, String fileName, long referenceTime, StaticSessionData staticSessionData) {
        this.cOC = sessionId;
        this.COX = fileName;
        this.CoB = referenceTime;
        this.COZ = staticSessionData;
    }

    /**
     * Casts each field back to the type the second constructor stored. On an instance built by the
     * first constructor this throws ClassCastException.
     */
    @Override
    public final void YhZ(Provider provider) {
        String sessionId = (String) this.cOC;
        String fileName = (String) this.COX;
        long referenceTime = this.CoB;
        StaticSessionData staticSessionData = (StaticSessionData) this.COZ;

        NativeSessionFileProvider sessionFileProvider = CrashlyticsNativeComponentDeferredProxy.ahx;
        ((CrashlyticsNativeComponent) provider.get()).ahx(sessionId, fileName, referenceTime, staticSessionData);
    }

}

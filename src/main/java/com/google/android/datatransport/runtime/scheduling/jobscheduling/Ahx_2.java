package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;
import com.google.firebase.firestore.util.Assert;
import com.google.firestore.v1.Write;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Objects;

/**
 * Runnable whose CoB picks the work. Kind 0 runs one upload attempt: COX is the Uploader, COZ the
 * TransportContext, cOC the attempt number and nJF a callback.
 */
public final class Ahx_2 implements Runnable {
    public final int CoB;

    public final Object COX;

    public final Object COZ;

    public final int cOC;

    public final Object nJF;

    @Override
    public final void run() {
        int attempt = this.cOC;

        int kind = this.CoB;

        Object second = this.COZ;

        Object first = this.COX;

        switch (kind) {
            default:
                SQLiteDocumentOverlayCache sQLiteDocumentOverlayCache = (SQLiteDocumentOverlayCache) first;
                byte[] bytes = (byte[]) second;
                sQLiteDocumentOverlayCache.getClass();
                try {
                    Write.parseFrom(bytes);
                    throw null;
                } catch (
                    
                    InvalidProtocolBufferException e) {
                    Assert.aux("Overlay failed to parse: %s", e);
                    throw null;
                }
            // The callback in nJF runs in the finally block. It fires once whether the attempt
            // uploads, is handed back, or cannot enter the guard.
            case 0:
                Uploader uploader = (Uploader) first;
                TransportContext transportContext = (TransportContext) second;
                Runnable runnable = (Runnable) this.nJF;
                SynchronizationGuard synchronizationGuard = uploader.YJN;
                try {
                    EventStore eventStore = uploader.ahx;
                    Objects.requireNonNull(eventStore);
                    // This store section runs under the guard before the network check. A
                    // SynchronizationException here skips the check and goes straight to the
                    // catch.
                    synchronizationGuard.EJFgt(new sections.EventStoreSection(eventStore, 2));
                    boolean connected = true;
                    // No active network, or one that is not connected yet, counts as offline.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.aux.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        connected = false;
                    }
                    // When offline, YhZ_2 hands the context back inside the guard with the attempt
                    // raised by one, and nothing is uploaded now.
                    if (!connected) {
                        synchronizationGuard.EJFgt(new YhZ_2(attempt, uploader, transportContext));
                    } else {
                        uploader.aux(transportContext, attempt);
                    }
                } catch (SynchronizationException unused) {
                    // If the guard cannot be entered, the context is handed back with attempt + 1,
                    // the same step YhZ_2 takes when offline.
                    uploader.YhZ.aux(transportContext, attempt + 1);
                } finally {
                    runnable.run();
                }
                
        }
    }

    /**
     * Argument order differs from field order: target goes to COX, payload to COZ and callback to
     * nJF.
     */
    public Ahx_2(Object target, Object payload, int attempt, Object callback, int kind) {
        this.CoB = kind;
        this.COX = target;
        this.COZ = payload;
        this.cOC = attempt;
        this.nJF = callback;
    }
}

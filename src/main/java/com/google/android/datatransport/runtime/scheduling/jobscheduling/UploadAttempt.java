/*
 * Carries one upload attempt for a transport context when kind is 0. It runs an event-store
 * section under the uploader's guard and checks whether the device has a connected network. It
 * then either hands the context back through OfflineReschedule with the next attempt number or
 * calls logAndUpdateState with the current one. A guard failure reschedules directly, and the
 * callback runs at the end in every case.
 */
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
 * Runnable whose kind picks the work. Kind 0 runs one upload attempt: target is the Uploader, payload the
 * TransportContext, attempt the attempt number and callback a callback.
 */
public final class UploadAttempt implements Runnable {
    /**
     * 0 selects the upload attempt; any other value selects the default branch.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    /**
     * Number of the current attempt. Each reschedule passes attempt + 1, so a context tried as
     * attempt 1 is next scheduled as attempt 2.
     */
    public final int attempt;

    /**
     * Completion callback for kind 0, cast to Runnable before use.
     */
    public final Object callback;

    @Override
    public final void run() {
        // Both operands are read once as Objects and cast per branch.
        Object second = this.payload;

        Object first = this.target;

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
                    Assert.fail("Overlay failed to parse: %s", e);
                    throw null;
                }
            // The callback runs in the finally block. It fires once whether the attempt
            // uploads, is handed back, or cannot enter the guard.
            case 0:
                Uploader uploader = (Uploader) first;
                TransportContext transportContext = (TransportContext) second;
                // These casts run before the try, so a wrong operand type throws
                // ClassCastException and the callback never runs.
                Runnable runnable = (Runnable) this.callback;
                SynchronizationGuard synchronizationGuard = uploader.guard;
                try {
                    EventStore eventStore = uploader.eventStore;
                    // A null store throws NullPointerException inside the try. It is not caught
                    // there, but the finally block still runs the callback.
                    Objects.requireNonNull(eventStore);
                    // This store section runs under the guard before the network check. A
                    // SynchronizationException here skips the check and goes straight to the
                    // catch.
                    synchronizationGuard.runCriticalSection(new sections.EventStoreSection(eventStore, 2));
                    // Starts as connected and is cleared only when no connected network is found.
                    boolean connected = true;
                    // No active network, or one that is not connected yet, counts as offline.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        connected = false;
                    }
                    // When offline, OfflineReschedule hands the context back inside the guard with the attempt
                    // raised by one, and nothing is uploaded now.
                    if (!connected) {
                        synchronizationGuard.runCriticalSection(new OfflineReschedule(attempt, uploader, transportContext));
                    } else {
                        // Online path: the attempt number is passed unchanged, and only the
                        // rescheduling paths raise it.
                        uploader.logAndUpdateState(transportContext, attempt);
                    }
                } catch (SynchronizationException unused) {
                    // If the guard cannot be entered, the context is handed back with attempt + 1,
                    // the same step OfflineReschedule takes when offline.
                    uploader.workScheduler.schedule(transportContext, attempt + 1);
                } finally {
                    runnable.run();
                }
                
        }
    }

    /**
     * Argument order differs from field order: kind comes last.
     */
    public UploadAttempt(Object target, Object payload, int attempt, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.attempt = attempt;
        this.callback = callback;
    }
}

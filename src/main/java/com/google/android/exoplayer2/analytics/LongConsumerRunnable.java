/*
 * Defers one long-consumer call: the consumer and value captured at construction are handed to
 * Failable.accept each time run() is invoked.
 */
package com.google.android.exoplayer2.analytics;


import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailableRunnable;

public final class LongConsumerRunnable implements FailableRunnable {
    public final Object consumer;
    public final long value;

    @Override // org.apache.commons.lang3.function.FailableRunnable
    public final void run() {
        // The consumer is stored as Object, so a value that is not a FailableLongConsumer fails
        // with ClassCastException here on run, not at construction.
        Failable.accept((FailableLongConsumer) this.consumer, this.value);
    }

    public LongConsumerRunnable(long value, Object consumer) {
        this.consumer = consumer;
        this.value = value;
    }
}

/*
 * Pairs two operands and exposes them through many functional interfaces. These include an
 * event-store critical section, Task continuations for remote-config fetches, and lang3 and
 * commons-io consumers, functions, suppliers, predicates and runnables that delegate to helpers
 * combining the two operands. kind is fixed at construction and changes behaviour only where one
 * interface method serves several uses; elsewhere it is ignored. Every method casts target and
 * argument to what it expects, so operands must match the method that will be called, or a
 * ClassCastException is thrown.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableBooleanSupplier;
import org.apache.commons.lang3.function.FailableConsumer;
import org.apache.commons.lang3.function.FailableDoubleConsumer;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableRunnable;
import org.apache.commons.lang3.function.FailableSupplier;

import failable.FailableBiConsumers;
import failable.FailableBiFunctions;
import failable.FailableConsumers;
import failable.FailableDoubleConsumers;
import failable.FailableIntConsumers;
import failable.FailableLongConsumers;
import iofunctions.IOConsumers;
import iofunctions.IOFunctions;

/**
 * Holder for many small callbacks. target and argument are its two operands. Where one interface method
 * serves several kinds, kind picks how they are cast and used.
 */
public final class PairedCallback implements SynchronizationGuard.CriticalSection, Continuation, IOConsumer, IOSupplier, Functions.FailableSupplier, Functions.FailableRunnable, FailableBooleanSupplier, FailableRunnable, FailableSupplier, FailableBiConsumer, FailableBiFunction, FailableConsumer, FailableDoubleConsumer, FailableIntConsumer, FailableLongConsumer {

    /**
     * Read only by execute, then, accept(Object), get, getAsBoolean, run and andThen(IOConsumer);
     * any value that no switch names takes that method's default branch.
     */
    public final int kind;

    /**
     * First operand: the Uploader, the ConfigFetchHandler, or the first function, consumer or
     * predicate.
     */
    public final Object target;

    /**
     * Second operand: events, a dropped-count map, a Date, a fetch map, a value, or the second
     * function or consumer.
     */
    public final Object argument;
    /**
     * No validation happens here; mismatched operands fail only when a method later casts them.
     */
    public PairedCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 0 hands the Iterable to the event store. Any other kind reads argument as a map of name to
     * dropped count and records each entry with reason INVALID_PAYLOD.
     */
    @Override
    public final Object execute() {
        Uploader uploader;
        switch (kind) {
            // Only kind 0 takes this branch; every other value records dropped counts.
            case 0:
                uploader = (Uploader) target;
                // argument must be an Iterable of events; the whole batch goes to recordSuccess in
                // one store call.
                Iterable iterable = (Iterable) argument;
                EventStore eventStore = uploader.eventStore;
                eventStore.recordSuccess(iterable);
                return null;
            default:
                uploader = (Uploader) target;
                Map map = (Map) argument;
                // getClass() throws NullPointerException on a null target before any entry is
                // read.
                uploader.getClass();
                // An empty map records nothing. Each entry becomes one recordLogEventDropped call,
                // so {a=3, b=1} makes two calls, with counts 3 and 1.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each value must be an Integer. A null value throws on unboxing and a wrong
                    // type throws ClassCastException part way through, so entries already recorded
                    // stay recorded.
                    int count = ((Integer) entry.getValue()).intValue();
                    // Keys must be Strings; the key is passed last, after the count and the fixed
                    // reason.
                    String key = (String) entry.getKey();
                    uploader.clientHealthMetricsStore.recordLogEventDropped(count, LogEventDropped.Reason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }


    /**
     * Kind 10 forwards to fetchIfCacheExpiredAndNotThrottled with a zero long. Every other kind records the finished task's
     * outcome against the Date in argument.
     */
    @Override
    public final Object then(Task task) {
        // Only kind 10 is special. Every other value, including kinds meant for other methods,
        // takes the Date branch, so argument must then be a Date.
        switch (this.kind) {
            // Kind 10 passes 0 as the interval, where DelayedStoreStep passes its stored long.
            case 10:
                ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.target;
                Map map = (Map) this.argument;
                // The fetch handler's return value is returned unchanged.
                return configFetchHandler.fetchIfCacheExpiredAndNotThrottled(0L, task, map);
            default:
                ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.target;
                Date date = (Date) this.argument;
                // Throws NullPointerException on a null handler before the task is examined.
                fetchHandler.getClass();
                // Success writes the status and the Date's time directly; failure updates only
                // through the metadata client's own methods.
                if (task.isSuccessful()) {
                    ConfigMetadataClient configMetadataClient = fetchHandler.frcMetadata;
                    // Both preference writes go in one edit under the client's lock, so status and
                    // time change together. apply() stores them without waiting for the disk
                    // write.
                    synchronized (configMetadataClient.frcInfoLock) {
                        // A status of -1 is stored together with the fetch time, in milliseconds,
                        // taken from the Date.
                        configMetadataClient.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception exception = task.getException();
                    // A failed task with no exception changes no metadata. Throttling calls
                    // updateLastFetchAsThrottled and any other failure calls updateLastFetchAsFailed.
                    if (exception != null) {
                        // A throttled fetch is told apart from other failures only by its
                        // exception class.
                        if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                            fetchHandler.frcMetadata.updateLastFetchAsThrottled();
                        } else {
                            fetchHandler.frcMetadata.updateLastFetchAsFailed();
                        }
                    }
                }
                // The same task is returned, so later continuations see its result or failure
                // unchanged.
                return task;
        }
    }

    /**
     * The primitive and two-argument overloads ignore kind. Both operands are always cast to the
     * matching type, so an operand of another type throws ClassCastException.
     */
    @Override
    public void accept(double arg0) {
        FailableDoubleConsumers.acceptBoth((org.apache.commons.lang3.function.FailableDoubleConsumer) this.target, (org.apache.commons.lang3.function.FailableDoubleConsumer) this.argument, arg0);
    }

    @Override
    public void accept(int arg0) {
        FailableIntConsumers.acceptBoth((org.apache.commons.lang3.function.FailableIntConsumer) this.target, (org.apache.commons.lang3.function.FailableIntConsumer) this.argument, arg0);
    }

    @Override
    public void accept(long arg0) {
        FailableLongConsumers.acceptBoth((org.apache.commons.lang3.function.FailableLongConsumer) this.target, (org.apache.commons.lang3.function.FailableLongConsumer) this.argument, arg0);
    }

    @Override
    public void accept(Object arg0, Object arg1) {
        // The two incoming values are passed on in the same order, after both operands.
        FailableBiConsumers.acceptBoth((org.apache.commons.lang3.function.FailableBiConsumer) this.target, (org.apache.commons.lang3.function.FailableBiConsumer) this.argument, arg0, arg1);
    }

    /**
     * Kinds 12, 14 and 16 pick the IO variants. Every other kind, including any unknown value,
     * treats both operands as FailableConsumer.
     */
    @Override
    public void accept(Object arg0) {
        // Here kind decides the casts. 12 expects two IOConsumers, 14 an IOFunction and a
        // java.util.function.Consumer, and 16 an IOFunction and an IOConsumer.
        switch (kind) {
            case 12:
                IOConsumers.acceptBoth((IOConsumer) target, (IOConsumer) argument, arg0);
                break;
            // Kinds 14 and 16 differ only in whether the second operand is a plain Consumer or an
            // IOConsumer.
            case 14:
                IOFunctions.applyThenAccept((IOFunction) target, (Consumer) argument, arg0);
                break;
            case 16:
                IOFunctions.applyThenAcceptIO((IOFunction) target, (IOConsumer) argument, arg0);
                break;
            default:
                FailableConsumers.acceptBoth((FailableConsumer) target, (FailableConsumer) argument, arg0);
                break;
        }
    }

    /**
     * This and the other lang3 andThen overrides below only call the interface's default
     * composition, so this instance runs first and afterThat second; kind plays no part.
     */
    @Override
    public org.apache.commons.lang3.function.FailableBiConsumer andThen(org.apache.commons.lang3.function.FailableBiConsumer afterThat) {
        return FailableBiConsumer.super.andThen(afterThat);
    }

    @Override
    public org.apache.commons.lang3.function.FailableBiFunction andThen(FailableFunction afterThat) {
        return FailableBiFunction.super.andThen(afterThat);
    }

    /**
     * All three branches build the same composition, so kind has no effect here.
     */
    @Override
    public IOConsumer andThen(IOConsumer after) {
        IOConsumer composed;
        switch (kind) {
            case 12:
                composed = IOConsumer.super.andThen(after);
                break;
            case 14:
                composed = IOConsumer.super.andThen(after);
                break;
            default:
                composed = IOConsumer.super.andThen(after);
        }

        return composed;

    }

    @Override
    public org.apache.commons.lang3.function.FailableConsumer andThen(org.apache.commons.lang3.function.FailableConsumer afterThat) {
        return FailableConsumer.super.andThen(afterThat);
    }

    @Override
    public org.apache.commons.lang3.function.FailableDoubleConsumer andThen(org.apache.commons.lang3.function.FailableDoubleConsumer afterThat) {
        return FailableDoubleConsumer.super.andThen(afterThat);
    }

    @Override
    public org.apache.commons.lang3.function.FailableIntConsumer andThen(org.apache.commons.lang3.function.FailableIntConsumer afterThat) {
        return FailableIntConsumer.super.andThen(afterThat);
    }

    @Override
    public org.apache.commons.lang3.function.FailableLongConsumer andThen(org.apache.commons.lang3.function.FailableLongConsumer afterThat) {
        return FailableLongConsumer.super.andThen(afterThat);
    }

    /**
     * target must be a FailableBiFunction and argument a FailableFunction. The helper's result is returned
     * as is.
     */
    @Override
    public Object apply(Object arg0, Object arg1) {
        return FailableBiFunctions.applyThen((FailableBiFunction) this.target, (FailableFunction) this.argument, arg0, arg1);
    }

    /**
     * Kinds 13, 15 and 17 pick the matching helper. Any other kind treats target as a lang3
     * FailableFunction applied to argument.
     */
    @Override
    public Object get() {
        // 13 expects an IOFunction and a Supplier, 15 an IOFunction and an IOSupplier, and 17 a
        // Functions.FailableFunction with argument as its input.
        switch (kind) {
            case 13:
                return IOFunctions.applySupplied((IOFunction) target, (Supplier) argument);
            case 15:
                return IOFunctions.applySuppliedIO((IOFunction) target, (IOSupplier) argument);
            case 17: return Functions.apply((Functions.FailableFunction) target, argument);
            default:
                // In the default branch, argument is the input value for target, not a second
                // function.
                return Failable.apply((org.apache.commons.lang3.function.FailableFunction) target, argument);
        }
    }

    /**
     * Kind 19 uses the Functions predicate type. Every other kind uses the lang3
     * FailablePredicate, with argument as the argument.
     */
    @Override
    public boolean getAsBoolean() {
        // Operands are read once into locals; argument is the value tested and target is the
        // predicate.
        Object object = this.argument;
        Object object2 = this.target;
        switch (kind) {
            case 19:
                return Functions.test((Functions.FailablePredicate) object2, object);
            default:
                return Failable.test((org.apache.commons.lang3.function.FailablePredicate) object2, object);
        }
    }

    /**
     * Kind 18 uses the Functions consumer type. Every other kind uses the lang3 consumer, with argument
     * as the argument.
     */
    @Override
    public void run() {
        switch (this.kind) {
            default:
                // Consumes argument with target and returns nothing, so run() fits where a
                // FailableRunnable or Functions.FailableRunnable is expected.
                Failable.accept((org.apache.commons.lang3.function.FailableConsumer) this.target, this.argument);
                return;
            case 18:
                Functions.accept((Functions.FailableConsumer) this.target, this.argument);
                return;
        }
    }
}

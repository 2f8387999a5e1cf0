/*
 * Implements many unrelated single-method callbacks in one class, with the int given to the
 * constructor choosing which behaviour several methods run. As a Firebase ComponentFactory it
 * returns registrar components or executors; as an ID3 frame predicate it accepts comment and MLLT
 * frames; as a version extractor it reports target SDK, min SDK, device form factor or installer
 * package. It also forwards consent failures to MainActivity, logs undeliverable RxJava errors,
 * and gives the commons-lang3 failable interfaces constant, identity or no-op behaviour. kind is
 * the only field and is final, so an instance's behaviour never changes after construction.
 */
package com.google.android.exoplayer2.extractor.mp3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.util.Log;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.exceptions.UndeliverableException;

import java.nio.charset.Charset;

import org.apache.commons.lang3.function.FailableIntToDoubleFunction;
import org.apache.commons.lang3.function.FailableIntToLongFunction;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongConsumer;
import org.apache.commons.lang3.function.FailableLongFunction;
import org.apache.commons.lang3.function.FailableLongToDoubleFunction;
import org.apache.commons.lang3.function.FailableLongToIntFunction;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.FailableObjDoubleConsumer;
import org.apache.commons.lang3.function.FailableObjIntConsumer;
import org.apache.commons.lang3.function.FailableObjLongConsumer;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.FailableToDoubleBiFunction;
import org.apache.commons.lang3.function.FailableToDoubleFunction;
import org.apache.commons.lang3.function.FailableToIntBiFunction;
import org.apache.commons.lang3.function.FailableToIntFunction;
import org.apache.commons.lang3.function.FailableToLongBiFunction;
import org.apache.commons.lang3.function.FailableToLongFunction;

import io.reactivex.functions.Consumer;

import video_downloader.video.downloader.activities.MainActivity;

/**
 * Switch cases in different methods reuse numbers independently: kind 3 picks
 * ExecutorsRegistrar.Ahx in create, yet makes applyAsInt(int) return 0 and makes evaluate reject
 * every frame. Methods with no switch behave the same for every kind.
 */
public final class MultiFactory implements Id3Decoder.FramePredicate, LibraryVersionComponent.VersionExtractor, Transformer, ImmutableSortedMap.Builder.KeyTranslator, Function, Continuation, FailableIntToDoubleFunction, FailableIntToLongFunction, FailableIntUnaryOperator, FailableLongConsumer, FailableLongFunction, FailableLongToDoubleFunction, FailableLongToIntFunction, FailableLongUnaryOperator, FailableObjDoubleConsumer, FailableObjIntConsumer, FailableObjLongConsumer, FailablePredicate, FailableToDoubleBiFunction, FailableToDoubleFunction, FailableToIntBiFunction, FailableToIntFunction, FailableToLongBiFunction, FailableToLongFunction, UserMessagingPlatform.OnConsentFormLoadFailureListener, ConsentInformation.OnConsentInfoUpdateFailureListener, Consumer, ComponentFactory {
    // Selects which of the merged implementations a method runs.
    public final int kind;

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        // Kinds 0 to 10 map to fixed components; any other value, negatives included, falls to
        // DefaultUserAgentPublisher. Kinds 1 to 4 ignore the container and return the
        // ExecutorsRegistrar holders' values or the UiExecutor singleton, while the rest build
        // their component from the container.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.createComponent(componentContainer);
            case 1:
                return ExecutorsRegistrar.aux.get();
            case 2:
                return ExecutorsRegistrar.ahx.get();
            case 3:
                return ExecutorsRegistrar.Ahx.get();
            case 4: {
                return UiExecutor.INSTANCE;
            }
            case 5:
                return DatabaseRegistrar.createComponent(componentContainer);
            case 6:
                return TransportRegistrar.createComponent(componentContainer);
            case 7:
                return FirestoreRegistrar.createComponent(componentContainer);
            case 8:
                return FirebaseInstallationsRegistrar.createComponent(componentContainer);
            case 9:
                return FirebaseMessagingRegistrar.createComponent(componentContainer);
            case 10:
                return FirebasePerfRegistrar.createComponent(componentContainer);
            default:
                return DefaultUserAgentPublisher.createComponent(componentContainer);
        }
    }

    /**
     * Both consent failure callbacks ignore kind and pass the FormError straight to MainActivity's
     * static handlers.
     */
    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError formError) {
        MainActivity.handleConsentInfoUpdateFailure(formError);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public void onConsentFormLoadFailure(FormError formError) {
        MainActivity.handleConsentFormLoadFailure(formError);
    }

    @Override
    public void accept(Object object) {
        // The argument is cast to Throwable, so any other object raises ClassCastException. An
        // UndeliverableException is unwrapped one level, and its cause is what gets checked and
        // logged.
        Throwable e = (Throwable) object;
        if (e instanceof UndeliverableException) {
            // getCause() may be null; null is not an InterruptedException, so it reaches Log.e,
            // which logs the message with no stack trace.
            e = e.getCause();
        }
        // Interruptions are dropped without a log line; every other error, wrapped or not, is
        // logged and otherwise ignored, so nothing is rethrown.
        if (!(e instanceof InterruptedException)) {
            Log.e("configureRxJavaErrorHandler", "Undeliverable exception received, not sure what to do", e);
        }
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        switch (this.kind) {
            // Only kind 1 accepts frames; every other kind rejects all of them. With majorVersion
            // 2 the fourth id is never compared, so ids 67, 79, 77 match whatever id3 holds, while
            // for version 3 or 4 id3 must also be 77.
            case 1:
                // COMM and MLLT frames; version 2 uses three-character ids
                return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
            default:
                return false;
        }
    }

    @Override // com.google.firebase.firestore.util.Function
    public Object apply(Object object) {
        // Kind 25 serializes a CrashlyticsReport to JSON and returns its UTF-8 bytes; every other
        // kind casts the argument to FieldFilter and returns its YhZ() result, so passing a report
        // to any other kind raises ClassCastException.
        switch (this.kind) {
            case 25:
                return CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER.encode((CrashlyticsReport) object).getBytes(Charset.forName("UTF-8"));
            default:
                return ((FieldFilter) object).YhZ();
        }
    }

    @Override // com.google.firebase.database.collection.ImmutableSortedMap.Builder.KeyTranslator
    public Object translate(Object object) {
        // Identity for every kind: keys pass through unchanged.
        return object;
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Context context) {
        // result starts empty and each case leaves it empty when its information is unavailable,
        // so callers get an empty string rather than null.
        String result = "";
        switch (this.kind) {
            case 21: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                if (applicationInfo != null) {
                    result = String.valueOf(applicationInfo.targetSdkVersion);
                }
                break;
            }
            case 22: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // ApplicationInfo.minSdkVersion exists from API 24, so on older devices this case
                // always returns an empty string.
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                    result = String.valueOf(applicationInfo.minSdkVersion);
                }
                break;
            }
            case 23: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Features are checked in order television, watch, automotive, embedded, and the
                // first match wins; a device with none of them yields an empty string.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    result = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    result = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    result = "auto";
                } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    result = "embedded";
                }
                break;
            }
            default: {
                // Any other kind reports the installer package name, passed through
                // FirebaseCommonRegistrar.safeValue; a null installer name leaves the result
                // empty.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    result = FirebaseCommonRegistrar.safeValue(installerPackageName);
                }
                break;
            }
        }
        return result;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Ignores both the task and kind, and always completes with the Integer 403.
        return 403;
    }

    public MultiFactory(int kind) {
        // kind is not validated; a value no switch names takes each method's default branch.
        this.kind = kind;
    }

    /**
     * Only kind 16 answers true (truePredicate); the FailablePredicate combinators below build on this
     * instance, so they follow the same kind.
     */
    @Override // org.apache.commons.lang3.function.FailablePredicate
    public boolean test(Object object) {
        switch (this.kind) {
            case 16:
                return true;
            default:
                return false;
        }
    }

    /**
     * This and the other single-call overloads down to the double consumer ignore kind and answer
     * nothing or zero, as the nop() functions of commons-lang3 do.
     */
    @Override // org.apache.commons.lang3.function.FailableLongConsumer
    public void accept(long value) {
    }

    @Override // org.apache.commons.lang3.function.FailableLongFunction
    public Object apply(long value) {
        // Returns null for every input and every kind.
        return null;
    }

    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public long applyAsLong(long value) {
        // Kind 11 is the identity on longs and every other kind maps any input to 0, e.g.
        // applyAsLong(7L) gives 7 for kind 11 and 0 for kind 3.
        switch (this.kind) {
            case 11:
                return value;
            default:
                return 0;
        }
    }

    @Override // org.apache.commons.lang3.function.FailableLongToIntFunction
    public int applyAsInt(long value) {
        return 0;
    }

    @Override // org.apache.commons.lang3.function.FailableIntUnaryOperator
    public int applyAsInt(int value) {
        // The int operator reverses the long one: kind 3 maps every input to 0, while every other
        // kind, 11 included, returns the input unchanged.
        switch (this.kind) {
            case 3:
                return 0;
            default:
                return value;
        }
    }

    @Override // org.apache.commons.lang3.function.FailableLongToDoubleFunction
    public double applyAsDouble(long value) {
        return 0d;
    }

    @Override // org.apache.commons.lang3.function.FailableIntToLongFunction
    public long applyAsLong(int value) {
        return 0L;
    }

    @Override // org.apache.commons.lang3.function.FailableIntToDoubleFunction
    public double applyAsDouble(int value) {
        return 0d;
    }

    @Override // org.apache.commons.lang3.function.FailableToLongBiFunction
    public long applyAsLong(Object first, Object second) {
        return 0L;
    }

    @Override // org.apache.commons.lang3.function.FailableToDoubleBiFunction
    public double applyAsDouble(Object first, Object second) {
        return 0d;
    }

    @Override // org.apache.commons.lang3.function.FailableToIntBiFunction
    public int applyAsInt(Object first, Object second) {
        return 0;
    }

    @Override // org.apache.commons.lang3.function.FailableToLongFunction
    public long applyAsLong(Object object) {
        return 0L;
    }

    @Override // org.apache.commons.lang3.function.FailableToDoubleFunction
    public double applyAsDouble(Object object) {
        return 0d;
    }

    @Override // org.apache.commons.lang3.function.FailableToIntFunction
    public int applyAsInt(Object object) {
        return 0;
    }

    @Override // org.apache.commons.lang3.function.FailableObjLongConsumer
    public void accept(Object object, long value) {
    }

    @Override // org.apache.commons.lang3.function.FailableObjIntConsumer
    public void accept(Object object, int value) {
    }

    @Override // org.apache.commons.lang3.function.FailableObjDoubleConsumer
    public void accept(Object object, double value) {
    }

    /**
     * Both branches negate this instance, so the negation depends on kind only
     * through test(Object).
     */
    @Override // org.apache.commons.lang3.function.FailablePredicate
    public FailablePredicate negate() {
        switch (this.kind) {
            case 16:
                return FailablePredicate.super.negate();
            default:
                return FailablePredicate.super.negate();
        }
    }

    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public FailableLongUnaryOperator compose(FailableLongUnaryOperator failableLongUnaryOperator) {
        // Both branches use the interface default, which applies the argument first and this
        // operator second, so the result follows applyAsLong(long): for kind 11 composed with x+1,
        // input 4 gives 5, for any other kind it gives 0.
        switch (this.kind) {
            case 11:
                return FailableLongUnaryOperator.super.compose(failableLongUnaryOperator);
            default:
                return FailableLongUnaryOperator.super.compose(failableLongUnaryOperator);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableIntUnaryOperator
    public FailableIntUnaryOperator compose(FailableIntUnaryOperator failableIntUnaryOperator) {
        // Same delegation for ints: composing a kind 3 instance with anything yields an operator
        // that always returns 0, while other kinds pass the inner result through.
        switch (this.kind) {
            case 3:
                return FailableIntUnaryOperator.super.compose(failableIntUnaryOperator);
            default:
                return FailableIntUnaryOperator.super.compose(failableIntUnaryOperator);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableLongUnaryOperator
    public FailableLongUnaryOperator andThen(FailableLongUnaryOperator failableLongUnaryOperator) {
        // andThen runs this operator before the argument, so for any kind other than 11 the
        // argument always receives 0.
        switch (this.kind) {
            case 11:
                return FailableLongUnaryOperator.super.andThen(failableLongUnaryOperator);
            default:
                return FailableLongUnaryOperator.super.andThen(failableLongUnaryOperator);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableIntUnaryOperator
    public FailableIntUnaryOperator andThen(FailableIntUnaryOperator failableIntUnaryOperator) {
        // For kind 3 the argument always receives 0; every other kind feeds it the original input.
        switch (this.kind) {
            case 3:
                return FailableIntUnaryOperator.super.andThen(failableIntUnaryOperator);
            default:
                return FailableIntUnaryOperator.super.andThen(failableIntUnaryOperator);
        }
    }

    @Override // org.apache.commons.lang3.function.FailableLongConsumer
    public FailableLongConsumer andThen(FailableLongConsumer failableLongConsumer) {
        // accept(long) does nothing, so the combined consumer's only effect is that of the
        // argument.
        return FailableLongConsumer.super.andThen(failableLongConsumer);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public FailablePredicate or(FailablePredicate failablePredicate) {
        // The default or short-circuits: for kind 16 the argument is never tested and the result
        // is true, for any other kind the argument alone decides.
        switch (this.kind) {
            case 16:
                return FailablePredicate.super.or(failablePredicate);
            default:
                return FailablePredicate.super.or(failablePredicate);
        }
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public FailablePredicate and(FailablePredicate failablePredicate) {
        // The default and short-circuits the other way: for kind 16 the argument decides, and for
        // any other kind the result is false without calling it.
        switch (this.kind) {
            case 16:
                return FailablePredicate.super.and(failablePredicate);
            default:
                return FailablePredicate.super.and(failablePredicate);
        }
    }
}

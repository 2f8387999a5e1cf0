// Stand-in for the bodies of commons-io's IOFunction default methods (andThen, compose), under the name the
// library copy (datatransport jobscheduling.PairedCallback) gives them.
package iofunctions;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

import org.apache.commons.lang3.exception.ExceptionUtils;

public final class IOFunctions {
    public static void applyThenAccept(IOFunction function, Consumer after, Object t) {
        try {
            // A null after throws only once function has run; commons-io's andThen rejects null
            // when composing.
            after.accept(function.apply(t));
        } catch (Throwable e) {
            throw ExceptionUtils.<RuntimeException>rethrow(e);
        }
    }

    public static void applyThenAcceptIO(IOFunction function, IOConsumer after, Object t) {
        try {
            after.accept(function.apply(t));
        } catch (Throwable e) {
            throw ExceptionUtils.<RuntimeException>rethrow(e);
        }
    }

    public static Object applySupplied(IOFunction function, Supplier before) {
        try {
            // A null before throws only when applied; commons-io's compose rejects null when
            // composing.
            return function.apply(before.get());
        } catch (Throwable e) {
            throw ExceptionUtils.<RuntimeException>rethrow(e);
        }
    }

    public static Object applySuppliedIO(IOFunction function, IOSupplier before) {
        try {
            return function.apply(before.get());
        } catch (Throwable e) {
            throw ExceptionUtils.<RuntimeException>rethrow(e);
        }
    }
}

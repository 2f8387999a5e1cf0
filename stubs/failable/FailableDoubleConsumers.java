// Stand-in for the bodies of commons-lang3's FailableDoubleConsumer default methods (andThen), under the name the
// library copy (datatransport jobscheduling.PairedCallback) gives them.
package failable;

import org.apache.commons.lang3.function.FailableDoubleConsumer;

import org.apache.commons.lang3.exception.ExceptionUtils;

public final class FailableDoubleConsumers {
    public static void acceptBoth(FailableDoubleConsumer first, FailableDoubleConsumer second, double value) {
        try {
            first.accept(value);
            // A null second throws only after first ran; commons-lang3's andThen rejects null
            // upfront.
            second.accept(value);
        } catch (Throwable e) {
            throw ExceptionUtils.<RuntimeException>rethrow(e);
        }
    }
}

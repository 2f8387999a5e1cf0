// Stand-in for the bodies of commons-lang3's FailableLongConsumer default methods (andThen), under the name the
// library copy (datatransport jobscheduling.PairedCallback) gives them.
package failable;

import org.apache.commons.lang3.function.FailableLongConsumer;

import org.apache.commons.lang3.exception.ExceptionUtils;

public final class FailableLongConsumers {
    public static void acceptBoth(FailableLongConsumer first, FailableLongConsumer second, long value) {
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

// Stand-in for the bodies of commons-lang3's FailableBiConsumer default methods (andThen), under the name the
// library copy (datatransport jobscheduling.PairedCallback) gives them.
package failable;

import org.apache.commons.lang3.function.FailableBiConsumer;

import org.apache.commons.lang3.exception.ExceptionUtils;

public final class FailableBiConsumers {
    public static void acceptBoth(FailableBiConsumer first, FailableBiConsumer second, Object t, Object u) {
        try {
            first.accept(t, u);
            // A null second throws only after first ran; commons-lang3's andThen rejects null
            // upfront.
            second.accept(t, u);
        } catch (Throwable e) {
            throw ExceptionUtils.<RuntimeException>rethrow(e);
        }
    }
}

// Stand-in for the bodies of commons-lang3's FailableConsumer default methods (andThen), under the name the
// library copy (datatransport jobscheduling.PairedCallback) gives them.
package failable;

import org.apache.commons.lang3.function.FailableConsumer;

import org.apache.commons.lang3.exception.ExceptionUtils;

public final class FailableConsumers {
    public static void acceptBoth(FailableConsumer first, FailableConsumer second, Object t) {
        try {
            first.accept(t);
            // A null second throws only after first ran; commons-lang3's andThen rejects null
            // upfront.
            second.accept(t);
        } catch (Throwable e) {
            throw ExceptionUtils.<RuntimeException>rethrow(e);
        }
    }
}

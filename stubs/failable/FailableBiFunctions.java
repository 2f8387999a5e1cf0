// Stand-in for the bodies of commons-lang3's FailableBiFunction default methods (andThen), under the name the
// library copy (datatransport jobscheduling.PairedCallback) gives them.
package failable;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

import org.apache.commons.lang3.exception.ExceptionUtils;

public final class FailableBiFunctions {
    public static Object applyThen(FailableBiFunction first, FailableFunction after, Object t, Object u) {
        try {
            // A null after throws only after first ran; commons-lang3's andThen rejects null
            // upfront.
            return after.apply(first.apply(t, u));
        } catch (Throwable e) {
            throw ExceptionUtils.<RuntimeException>rethrow(e);
        }
    }
}

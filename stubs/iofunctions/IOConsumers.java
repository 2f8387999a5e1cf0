// Stand-in for the bodies of commons-io's IOConsumer default methods (andThen), under the name the
// library copy (datatransport jobscheduling.PairedCallback) gives them.
package iofunctions;

import org.apache.commons.io.function.IOConsumer;

import org.apache.commons.lang3.exception.ExceptionUtils;

public final class IOConsumers {
    public static void acceptBoth(IOConsumer first, IOConsumer second, Object t) {
        try {
            first.accept(t);
            // A null second throws only after first ran; commons-io's andThen rejects null
            // upfront.
            second.accept(t);
        } catch (Throwable e) {
            throw ExceptionUtils.<RuntimeException>rethrow(e);
        }
    }
}

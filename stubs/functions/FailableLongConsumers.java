// Stand-in for commons-lang3's FailableLongConsumer.nop() and the body of its andThen(), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

import java.util.Objects;
import org.apache.commons.lang3.function.FailableLongConsumer;

public final class FailableLongConsumers {
    public static void accept(long value) {
    }

    public static FailableLongConsumer andThen(FailableLongConsumer first, FailableLongConsumer after) {
        Objects.requireNonNull(after);
        return value -> {
            first.accept(value);
            after.accept(value);
        };
    }
}

// Stand-in for commons-lang3's FailableLongUnaryOperator.identity()/nop() and the bodies of its compose() and andThen(), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

import java.util.Objects;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;

public final class LongUnaryOps {
    public static long identity(long value) {
        return value;
    }

    public static long nop(long value) {
        return 0;
    }

    public static FailableLongUnaryOperator compose(FailableLongUnaryOperator operator, FailableLongUnaryOperator before) {
        Objects.requireNonNull(before);
        return value -> operator.applyAsLong(before.applyAsLong(value));
    }

    public static FailableLongUnaryOperator andThen(FailableLongUnaryOperator operator, FailableLongUnaryOperator after) {
        Objects.requireNonNull(after);
        return value -> after.applyAsLong(operator.applyAsLong(value));
    }
}

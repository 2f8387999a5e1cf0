// Stand-in for commons-lang3's FailableIntUnaryOperator.identity()/nop() and the bodies of its compose() and andThen(), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

import java.util.Objects;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;

public final class IntUnaryOps {
    public static int identity(int value) {
        return value;
    }

    public static int nop(int value) {
        return 0;
    }

    public static FailableIntUnaryOperator compose(FailableIntUnaryOperator operator, FailableIntUnaryOperator before) {
        Objects.requireNonNull(before);
        return value -> operator.applyAsInt(before.applyAsInt(value));
    }

    public static FailableIntUnaryOperator andThen(FailableIntUnaryOperator operator, FailableIntUnaryOperator after) {
        Objects.requireNonNull(after);
        return value -> after.applyAsInt(operator.applyAsInt(value));
    }
}

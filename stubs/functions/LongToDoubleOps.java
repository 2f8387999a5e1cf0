// Stand-in for commons-lang3's FailableLongToDoubleFunction.nop() (answers 0), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class LongToDoubleOps {
    public static double applyAsDouble(long value) {
        return 0d;
    }
}

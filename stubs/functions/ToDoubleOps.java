// Stand-in for commons-lang3's FailableToDoubleFunction.nop() (answers 0), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class ToDoubleOps {
    public static double applyAsDouble(Object object) {
        return 0d;
    }
}

// Stand-in for commons-lang3's FailableIntToDoubleFunction.nop() (answers 0), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class IntToDoubleOps {
    public static double applyAsDouble(int value) {
        return 0d;
    }
}

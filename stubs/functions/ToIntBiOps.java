// Stand-in for commons-lang3's FailableToIntBiFunction.nop() (answers 0), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class ToIntBiOps {
    public static int applyAsInt(Object first, Object second) {
        return 0;
    }
}

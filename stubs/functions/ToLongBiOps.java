// Stand-in for commons-lang3's FailableToLongBiFunction.nop() (answers 0), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class ToLongBiOps {
    public static long applyAsLong(Object first, Object second) {
        return 0L;
    }
}

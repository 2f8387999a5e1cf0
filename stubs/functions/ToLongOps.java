// Stand-in for commons-lang3's FailableToLongFunction.nop() (answers 0), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class ToLongOps {
    public static long applyAsLong(Object object) {
        return 0L;
    }
}

// Stand-in for commons-lang3's FailableIntToLongFunction.nop() (answers 0), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class IntToLongOps {
    public static long applyAsLong(int value) {
        return 0L;
    }
}

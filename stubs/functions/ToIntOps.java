// Stand-in for commons-lang3's FailableToIntFunction.nop() (answers 0), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class ToIntOps {
    public static int applyAsInt(Object object) {
        return 0;
    }
}

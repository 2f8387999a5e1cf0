// Stand-in for commons-lang3's FailableLongToIntFunction.nop() (answers 0), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class LongToIntOps {
    public static int applyAsInt(long value) {
        return 0;
    }
}

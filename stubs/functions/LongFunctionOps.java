// Stand-in for commons-lang3's FailableLongFunction.nop() (answers null), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class LongFunctionOps {
    public static Object apply(long value) {
        return null;
    }
}

// Stand-in for commons-lang3's FailableToDoubleBiFunction.nop() (answers 0), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class ToDoubleBiOps {
    public static double applyAsDouble(Object first, Object second) {
        return 0d;
    }
}

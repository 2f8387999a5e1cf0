// Stand-in for commons-lang3's FailableObjDoubleConsumer.nop(), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class ObjDoubleConsumerOps {
    public static void accept(Object object, double value) {
    }
}

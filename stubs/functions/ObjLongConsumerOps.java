// Stand-in for commons-lang3's FailableObjLongConsumer.nop(), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

public final class ObjLongConsumerOps {
    public static void accept(Object object, long value) {
    }
}

// Stand-in for RxJava 2's io.reactivex.functions.Consumer, under the name
// com.google.android.exoplayer2.extractor.mp3.MultiFactory (its undeliverable-error handler) gives it.
package handlers;

public interface InitRunnable extends io.reactivex.functions.Consumer {
}

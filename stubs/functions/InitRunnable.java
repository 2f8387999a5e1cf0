// Stand-in for RxJava 2's io.reactivex.functions.Consumer, under the name
// app.download.web.ResultAcceptor gives it.
package functions;

public interface InitRunnable extends io.reactivex.functions.Consumer {
}

// Stand-in for RxJava 2's io.reactivex.functions.Action, under the name
// app.download.web.StatusRunnable gives it.
package functions;

public interface UpdateStatusConsumer extends io.reactivex.functions.Action {
}

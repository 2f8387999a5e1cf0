// Stand-in for WorkManager's SettableFuture, under the name that the library copy
// app/task/DelayedActionRunner.kt (kind 1) gives it: the value it holds and the two ways to complete it.
package future;

public class ResultFuture {
    public volatile Object value;

    public boolean complete(Object result) {
        return true;
    }

    public boolean completeExceptionally(Throwable throwable) {
        return true;
    }
}

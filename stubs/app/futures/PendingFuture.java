// Stand-in for WorkManager's SettableFuture, under the name that the library copy
// app/dispatch/TaskRunnable.kt (kinds 5 and 7) gives it: the value it holds, chaining to another future, and cancel.
package app.futures;

import com.google.common.util.concurrent.ListenableFuture;

public class PendingFuture<V> {
    public volatile Object value;

    public boolean setFuture(ListenableFuture<? extends V> future) {
        return true;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return true;
    }
}

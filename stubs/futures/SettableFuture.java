// Stand-in for WorkManager's SettableFuture (value, set, setException, setFuture, get, cancel), under the names
// the library copies androidx.appcompat.widget.MultiTaskRunnable (cases 8, 9 and 13), app/task/DelayedActionRunner.kt
// (kind 1) and app/dispatch/TaskRunnable.kt (kinds 5 and 7) use.
package futures;

import java.util.concurrent.ExecutionException;

public class SettableFuture {
    public volatile Object value;

    /**
     * Always overwrites and returns true; WorkManager's completes once, and later sets return
     * false.
     */
    public boolean set(Object result) {
        value = result;
        return true;
    }

    public boolean setException(Throwable throwable) {
        value = throwable;
        return true;
    }

    public boolean setFuture(Object future) {
        value = future;
        return true;
    }

    /**
     * Never blocks or throws; a stored exception or future comes back as is.
     */
    public Object get() throws InterruptedException, ExecutionException {
        return value;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return true;
    }
}

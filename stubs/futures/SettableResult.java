// Stand-in for WorkManager's SettableFuture (value, set, setException, setFuture, get), under the name
// the library copy androidx.appcompat.widget.MultiTaskRunnable (cases 8, 9 and 13) gives it.
package futures;

import java.util.concurrent.ExecutionException;

public class SettableResult {
    public Object value;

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

    public Object get() throws InterruptedException, ExecutionException {
        return value;
    }
}

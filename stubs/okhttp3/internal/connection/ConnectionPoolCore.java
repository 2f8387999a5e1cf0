// Stand-in for OkHttp's RealConnectionPool, built from a task runner and a time unit (the served constructor is internal).
package okhttp3.internal.connection;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;

public final class ConnectionPoolCore {
    public final TaskRunner taskRunner;
    public final TimeUnit timeUnit;

    /**
     * Takes no idle-connection limit or keep-alive duration, unlike OkHttp's constructor.
     */
    public ConnectionPoolCore(TaskRunner taskRunner, TimeUnit timeUnit) {
        this.taskRunner = taskRunner;
        this.timeUnit = timeUnit;
    }
}

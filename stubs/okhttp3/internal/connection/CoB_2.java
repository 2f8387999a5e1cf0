// Stand-in for OkHttp's RealConnectionPool under the invented name and constructor (task runner, time unit) that
// the first commit's copy of OkHttp's ConnectionPool constructors (app.shapes.DownloaderDispatcher, mode 21) uses;
// the real constructor is internal and takes (TaskRunner, int, long, TimeUnit).
package okhttp3.internal.connection;

import java.util.concurrent.TimeUnit;

import app.tasks.TaskRunner;

public final class CoB_2 {
    public final TaskRunner taskRunner;
    public final TimeUnit timeUnit;

    public CoB_2(TaskRunner taskRunner, TimeUnit timeUnit) {
        this.taskRunner = taskRunner;
        this.timeUnit = timeUnit;
    }
}

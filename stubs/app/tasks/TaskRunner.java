// Stand-in for OkHttp's TaskRunner.INSTANCE, under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.tasks;

public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();
}

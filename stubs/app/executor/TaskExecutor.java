// Stand-in for Glide's GlideExecutor, under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.executor;

public interface TaskExecutor {
}

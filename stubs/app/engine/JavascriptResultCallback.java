// Stand-in for Glide's EngineJob (package-private constructor in Glide), under the name the library copy app.shapes.DownloaderDispatcher gives it.
package app.engine;

import app.executor.TaskExecutor;
import app.pools.Pool;

public final class JavascriptResultCallback {
    public JavascriptResultCallback(TaskExecutor diskCacheExecutor, TaskExecutor sourceExecutor, TaskExecutor sourceUnlimitedExecutor, TaskExecutor animationExecutor, WorkerHolder engineJobListener, ResourceListener resourceListener, Pool pool) {
    }
}

// Stand-in for Glide's EngineJob (package-private constructor in Glide), as the library copy app.shapes.DownloaderDispatcher builds it.
package app.engine;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class EngineJob {
    /**
     * Ignores every argument; Glide's EngineJob keeps them.
     */
    public EngineJob(GlideExecutor diskCacheExecutor, GlideExecutor sourceExecutor, GlideExecutor sourceUnlimitedExecutor, GlideExecutor animationExecutor, EngineJobListener engineJobListener, ResourceListener resourceListener, Pools.Pool pool) {
    }
}

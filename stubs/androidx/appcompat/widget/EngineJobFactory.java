// Stand-in for Glide's Engine.EngineJobFactory (its package-private executors, listeners and pool).
package androidx.appcompat.widget;

public class EngineJobFactory {
    public Object diskCacheExecutor;
    public Object sourceExecutor;
    public Object sourceUnlimitedExecutor;
    public Object animationExecutor;
    public Object engineJobListener;
    public Object resourceListener;
    public Object pool;
}

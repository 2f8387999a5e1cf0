// Stand-in for Glide's GlideExecutor.DefaultThreadFactory as its thread runnable sees it (private in Glide), as
// the library copy androidx.appcompat.widget.MultiTaskRunnable (case 21) reads it.
package executor;

public class DefaultThreadFactory {
    public boolean preventNetworkOperations;
    public UncaughtThrowableStrategy uncaughtThrowableStrategy;
}

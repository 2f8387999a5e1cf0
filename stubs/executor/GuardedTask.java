// Stand-in for Glide's GlideExecutor.DefaultThreadFactory as its thread runnable sees it (private in Glide), under
// the name the library copy androidx.appcompat.widget.MultiTaskRunnable (case 21) gives it.
package executor;

public class GuardedTask {
    public boolean preventNetwork;
    public Object errorPolicy;
}

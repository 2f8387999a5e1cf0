// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy (its kind), as the library copy
// androidx.appcompat.widget.MultiTaskRunnable (case 21) reads it.
package executor;

public class UncaughtThrowableStrategy {
    public int kind;
}

// Stand-in for Glide's GlideExecutor.UncaughtThrowableStrategy (its kind), under the name the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (case 21) gives it.
package billing;

public class ErrorPolicy {
    public int kind;
}

// Stand-in for a library's background-priority thread factory (as in Glide's or androidx's executors), under the
// name the library copy androidx.appcompat.widget.MultiTaskRunnable (case 19) casts to. No member of it is used.
package threading;

public final class LowPriorityThreadFactory {
}

// Stand-in for an androidx.activity internal static callback (likely FullyDrawnReporter's report-fully-drawn
// runnable), under the name the first commit's library copy androidx.activity.TaskRunnable (case 1) gives it.
package androidx.activity;

public final class FontFileEntry {
    public static void load(FontFileEntry entry) {
    }
}

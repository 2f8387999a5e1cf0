// Stand-in for androidx.activity's FullyDrawnReporter (not in the activity 1.2.4 this build uses): its report callback.
package androidx.activity;

public final class FullyDrawnReporter {
    /**
     * Empty; runs no callbacks.
     */
    public static void reportFullyDrawn(FullyDrawnReporter reporter) {
    }
}

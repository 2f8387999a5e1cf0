// Stand-in for Room's InvalidationTracker as its notify-observers step sees it, under the name that the first
// commit's library copy app/dispatch/TaskRunnable.kt (kind 3) gives it: the tracker (Ahx) whose observer map (coJ)
// that kind walks under its lock.
package androidx.room;

public class COX {
    public Tracker Ahx;

    /** The tracker, as far as kind 3 reads it. */
    public static class Tracker {
        public final Iterable<Object> coJ = new java.util.ArrayList<>();
    }
}

// Stand-in for Room's multi-instance invalidation client as its notify step sees it: its tracker's observer map.
package androidx.room;

public class InvalidationClient {
    public Tracker invalidationTracker;

    /** The tracker, as far as the notify step reads it. */
    public static class Tracker {
        public final Iterable<Object> observerMap = new java.util.ArrayList<>();
    }
}

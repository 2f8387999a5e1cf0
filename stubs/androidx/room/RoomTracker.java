// Stand-in for a Room-runtime internal (its exact class is not identified) whose lock, running flag and
// refresher the first commit's library copy androidx.activity.TaskRunnable (case 4) uses.
package androidx.room;

public class RoomTracker {
    public final Object lock = new Object();
    public boolean running;
    public Refresher executor;

    public interface Refresher {
        void refresh();
    }
}

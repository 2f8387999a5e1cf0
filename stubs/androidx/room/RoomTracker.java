// Stand-in for a Room-runtime internal with a lock, a running flag and a refresher (androidx.activity.TaskRunnable case 4).
package androidx.room;

public class RoomTracker {
    public final Object lock = new Object();
    public boolean running;
    public Refresher executor;

    public interface Refresher {
        void refresh();
    }
}

// Stand-in for Play Billing internals (Play Billing is not served), under the names the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (cases 15 to 18, 21) gives them.
package billing;

public abstract class BillingConnection {
    public EventSink eventSink;
    public Broadcasts broadcasts;

    public interface EventSink {
        void record(Object event);
    }

    public static class Broadcasts {
        public Object manager;
    }
}

// Stand-in for appcompat's MenuBuilder as the open-overflow runnable sees it (its callback), under the name
// the library copy androidx.appcompat.widget.MultiTaskRunnable (case 0) gives it.
package callbacks;

public class CallbackSource {
    public SourceCallback callback;
}

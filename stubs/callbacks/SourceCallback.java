// Stand-in for appcompat's MenuBuilder.Callback (its mode-change call), under the names the library copy androidx.appcompat.widget.MultiTaskRunnable (case 0) uses.
package callbacks;

public interface SourceCallback {
    void onSourceEvent(CallbackSource source);
}

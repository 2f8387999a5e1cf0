// Stand-in for appcompat's MenuBuilder as the open-overflow runnable sees it (its callback and the callback's
// mode-change call), as the library copy androidx.appcompat.widget.MultiTaskRunnable (case 0) uses it.
package callbacks;

public class MenuBuilder {
    public Callback callback;

    /** MenuBuilder.Callback, as far as case 0 calls it. */
    public interface Callback {
        void onMenuModeChange(MenuBuilder menu);
    }
}

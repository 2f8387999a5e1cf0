package androidx.activity;

import com.bumptech.glide.SdkCheck;

import java.util.ArrayDeque;

/**
 * Detaches one callback from one dispatcher; created per registration.
 */
public final class BackPressedCancellable implements Cancellable {
    public final BackPressedCallback callback;
    public final OnBackPressedDispatcher dispatcher;

    public BackPressedCancellable(OnBackPressedDispatcher onBackPressedDispatcher, BackPressedCallback backPressedCallback) {
        this.dispatcher = onBackPressedDispatcher;
        this.callback = backPressedCallback;
    }

    @Override
    public final void cancel() {
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        ArrayDeque arrayDeque = onBackPressedDispatcher.callbacks;
        BackPressedCallback backPressedCallback = this.callback;
        // Both removals are no-ops if already done, so calling cancel twice leaves the same state.
        arrayDeque.remove(backPressedCallback);
        backPressedCallback.cancellables.remove(this);
        // Only on supported SDKs is the callback's listener cleared and the dispatcher's enabled
        // state recomputed.
        if (SdkCheck.isSupported()) {
            backPressedCallback.cancellable = null;
            onBackPressedDispatcher.updateEnabledCallbacks();
        }
    }
}

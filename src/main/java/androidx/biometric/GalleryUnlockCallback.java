/*
 * Turns a successful biometric unlock into a MultiTaskRunnable run with case 1 and this callback
 * as its payload, on the thread that delivers the callback.
 */
package androidx.biometric;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.MultiTaskRunnable;

/**
 * The app's BiometricPrompt callback for the gallery lock. kind says who asked: 1 MainActivity, 2
 * DownloadMainFragment (owner); a successful unlock opens the gallery from there (MultiTaskRunnable case 1).
 */
public final class GalleryUnlockCallback extends BiometricPrompt.AuthenticationCallback {
    public final Object owner;
    public final int kind;

    public GalleryUnlockCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        // Only success is handled here; failures and errors keep the base class's behaviour.
        new MultiTaskRunnable(1, this, null).run();
    }
}

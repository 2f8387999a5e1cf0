package androidx.biometric;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.CoYr4_2;

/**
 * The app's BiometricPrompt callback for the gallery lock (the decompiled code names it so). CoB says who asked: 1
 * MainActivity, 2 DownloadMainFragment (cOC); a successful unlock opens the gallery from there (CoYr4_2 case 1).
 */
public final class nJH_2 extends BiometricPrompt.AuthenticationCallback {
    public final Object cOC;
    public final int CoB;

    public nJH_2(Object owner, int kind) {
        this.cOC = owner;
        this.CoB = kind;
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
        new CoYr4_2(1, this, null).run();
    }
}

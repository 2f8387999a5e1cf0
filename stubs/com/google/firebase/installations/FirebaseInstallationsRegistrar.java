// Stand-in for Firebase (not served): only what the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory calls, under the names it calls.
package com.google.firebase.installations;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseInstallationsRegistrar {
    public static Object createComponent(ComponentContainer container) {
        return null;
    }
}

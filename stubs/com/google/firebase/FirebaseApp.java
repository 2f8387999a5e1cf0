// Stand-in for firebase-common's FirebaseApp (Firebase is not served): the default app with its options, and only the
// members NativeBannerAppsActivity calls.
package com.google.firebase;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    /** The app's options (getOptions()). */
    public final FirebaseOptions options;

    private FirebaseApp(FirebaseOptions options) {
        this.options = options;
    }

    /** A call the caller makes with null before the lookup; it returns nothing the caller uses. */
    public static void YJMde(Object unused) {
    }

    /** The default app; its options come from this machine's settings, see FirebaseOptions. */
    public static synchronized FirebaseApp getInstance() {
        // Builds the default app from system properties on first use, where Firebase throws
        // IllegalStateException if no default app was initialized.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(FirebaseOptions.fromSystemProperties());
        }
        return defaultApp;
    }

    /** The default app is never deleted here. */
    public void checkNotDeleted() {
    }
}

// Stand-in for firebase-storage's FirebaseStorage (Firebase is not served): the instance for an app and bucket, with
// only the members NativeBannerAppsActivity calls. No file is stored.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

public final class FirebaseStorage {
    private final FirebaseApp app;
    private final Uri bucket;

    private FirebaseStorage(FirebaseApp app, Uri bucket) {
        this.app = app;
        this.bucket = bucket;
    }

    /** The instance for an app and a bucket (gs:// Uri, or null for the app's default). */
    public static FirebaseStorage getInstanceImpl(FirebaseApp app, Uri bucket) {
        return new FirebaseStorage(app, bucket);
    }

    /** The app this instance belongs to. */
    public FirebaseApp getApp() {
        return app;
    }
}

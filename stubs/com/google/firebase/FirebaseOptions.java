// Stand-in for firebase-common's FirebaseOptions (Firebase is not served). On a device the options come from the
// google-services resources; here they come from system properties: firebase.database.json names the JSON document
// that stands for the Realtime Database, firebase.storage.bucket the storage bucket (none when unset).
package com.google.firebase;

public final class FirebaseOptions {
    /** The storage bucket, or null. */
    public final String storageBucket;
    /** Where the database lives: the path of a JSON document on this machine, or null. */
    public final String databaseUrl;

    /**
     * Checks nothing here; Firebase's options require an application ID.
     */
    FirebaseOptions(String storageBucket, String databaseUrl) {
        this.storageBucket = storageBucket;
        this.databaseUrl = databaseUrl;
    }

    static FirebaseOptions fromSystemProperties() {
        return new FirebaseOptions(System.getProperty("firebase.storage.bucket"), System.getProperty("firebase.database.json"));
    }
}

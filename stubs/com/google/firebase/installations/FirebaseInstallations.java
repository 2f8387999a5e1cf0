// Stand-in for Firebase (not served): only the members that the copies of Firebase internals call,
// under the names they call.
package com.google.firebase.installations;

public abstract class FirebaseInstallations {
    public static final Object lock = new Object();

    public abstract void doRegistrationOrRefresh(boolean forceRefresh);
}

// Stand-in for Firebase (not served): only the members that the copies of Firebase internals call,
// under the names they call.
package com.google.firebase.installations;

public abstract class FirebaseInstallations {
    public abstract void doRegistrationOrRefresh(boolean forceRefresh);
}

// Stand-in for Firebase (not served): only the members that the copies of Firebase internals call,
// under the names they call.
package com.google.firebase.crashlytics.internal;

public final class CrashlyticsNativeComponentDeferredProxy {
    public static NativeSessionFileProvider MISSING_NATIVE_SESSION_FILE_PROVIDER;
}

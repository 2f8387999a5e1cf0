// Stand-in for Firebase (not served): only the members that the copies of Firebase internals call,
// under the names they call.
package com.google.firebase.firestore.util;

public final class Assert {
    public static AssertionError fail(String format, Object... args) {
        return new AssertionError(String.format(format, args));
    }
}

// Stand-in for Firebase (not served): only what the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory calls, under the names it calls.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}

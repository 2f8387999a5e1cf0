// Stand-in for Firebase (not served): only what the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory calls, under the names it calls.
package com.google.firebase.firestore.util;

public interface Function {
    Object apply(Object input);
}

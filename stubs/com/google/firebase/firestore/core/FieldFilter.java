// Stand-in for Firebase (not served): only what the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory calls, under the names it calls.
package com.google.firebase.firestore.core;

public abstract class FieldFilter {
    public abstract Object YhZ();
}

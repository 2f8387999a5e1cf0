// Stand-in for firebase-common's LibraryVersionComponent (Firebase is not served): only its VersionExtractor
// interface, which the library copy com.google.android.exoplayer2.extractor.mp3.MultiFactory
// implements for a Context.
package com.google.firebase.platforminfo;

import android.content.Context;

public final class LibraryVersionComponent {
    public interface VersionExtractor {
        String extract(Context context);
    }
}

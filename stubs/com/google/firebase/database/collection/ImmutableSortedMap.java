// Stand-in for firebase-database's ImmutableSortedMap (Firebase is not served): only its Builder.KeyTranslator
// interface, which the library copy com.google.android.exoplayer2.extractor.mp3.MultiFactory
// implements.
package com.google.firebase.database.collection;

public abstract class ImmutableSortedMap {
    public static class Builder {
        public interface KeyTranslator {
            Object translate(Object key);
        }
    }
}

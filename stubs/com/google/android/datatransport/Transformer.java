// Stand-in for Firebase's datatransport Transformer (not served), which the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory implements.
package com.google.android.datatransport;

public interface Transformer {
    Object apply(Object input);
}

// Stand-in for Firebase (not served): only what the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory calls, under the names it calls.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

public final class ExecutorsRegistrar {
    public static Lazy aux;
    public static Lazy ahx;
    public static Lazy Ahx;
}

// Stand-in for an internal int of appcompat (AppCompatDelegate's night mode), which the decompiled
// code reads only to start the class; the value is never used.
package androidx.appcompat.widget;

public final class i0_2 {
    public static int aux;
}

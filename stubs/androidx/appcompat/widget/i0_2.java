// Stand-in for an internal int of appcompat (AppCompatDelegate's night mode), read only to start the class.
package androidx.appcompat.widget;

public final class i0_2 {
    public static int aux;
}

// Stand-in for appcompat's internal holder of its serial executor (AppCompatDelegate), which the
// code reads only to start the class; the value is never used.
package app.dispatch;

public final class AdConfigHolder {
    public static AdConfig config;
}

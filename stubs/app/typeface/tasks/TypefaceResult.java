// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (package-private in androidx.core): a loaded
// typeface, or a result code when none was loaded. Named as the font-loader copy
// (app.typeface.tasks) names it.
package app.typeface.tasks;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public TypefaceResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}

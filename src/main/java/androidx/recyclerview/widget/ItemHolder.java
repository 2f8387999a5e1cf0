/*
 * Holds one Activity reference, fixed at construction, for code that needs the screen behind a
 * list row.
 */
package androidx.recyclerview.widget;

import android.app.Activity;

/** The app's own holder (in a library-named package) of the screen that a list row belongs to. */
public final class ItemHolder {
    public final Activity activity;

    public ItemHolder(Activity activity) {
        this.activity = activity;
    }
}

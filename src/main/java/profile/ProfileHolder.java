/*
 * Holds the one view on which a profile lookup shows its messages.
 */
package profile;

import android.view.View;

/** The view of a profile lookup, on which its messages are shown. */
public final class ProfileHolder {
    public final View view;

    public ProfileHolder(View view) {
        this.view = view;
    }
}

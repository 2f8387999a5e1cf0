/*
 * Keeps a context and creates a new ActionDialog from it on every create call, with no other
 * setup.
 */
package app.dispatch;

import android.content.Context;

/** Builds the app's alert dialog (ActionDialog) for a screen. */
public class ActionDialogBuilder {
    private final Context context;

    public ActionDialogBuilder(Context context) {
        this.context = context;
    }

    public ActionDialog create() {
        return new ActionDialog(context);
    }
}

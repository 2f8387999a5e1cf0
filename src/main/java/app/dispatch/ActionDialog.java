/*
 * Wraps an AppCompat AlertDialog with a public binding field that is never set here, so it stays
 * null until a caller assigns it.
 */
package app.dispatch;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.binding.RatingDialogBinding;

/** The app's alert dialog (an AppCompat AlertDialog); as the rating dialog it holds its views' binding. */
public class ActionDialog extends AlertDialog {
    public RatingDialogBinding binding;

    public ActionDialog(Context context) {
        super(context);
    }
}

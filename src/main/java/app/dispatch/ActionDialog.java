package app.dispatch;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The app's alert dialog (an AppCompat AlertDialog). */
public class ActionDialog extends AlertDialog {
    public ActionDialog(Context context) {
        super(context);
    }
}

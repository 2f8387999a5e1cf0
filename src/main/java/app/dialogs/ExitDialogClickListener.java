/*
 * Click handler for ExitDialog's two labels: type 0 finishes the activity held by the dialog,
 * while any other type only dismisses the dialog and keeps the user on the current screen.
 */
package app.dialogs;

import android.view.View;

public final class ExitDialogClickListener implements View.OnClickListener {

    public final int type;
    public final ExitDialog exitDialog;

    public ExitDialogClickListener(ExitDialog exitDialog, int type) {
        this.type = type;
        this.exitDialog = exitDialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                exitDialog.activity.finish();
                break;
            default:
                exitDialog.dismiss();
        }
    }
}

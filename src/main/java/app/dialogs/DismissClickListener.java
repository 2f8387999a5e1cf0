/*
 * Click listener that dismisses a plain Dialog; the stored type is never consulted for behaviour,
 * since every value, listed or not, reaches the same dismiss call.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final int type;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            default:
                dialog.dismiss();
        }
    }
}

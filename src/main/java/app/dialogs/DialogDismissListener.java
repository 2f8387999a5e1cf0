/*
 * Click listener that closes an ActionDialog at once when type is 0; any other type closes it a
 * quarter second later through a Handler.
 */
package app.dialogs;

import app.dispatch.ActionDialog;

import android.os.Handler;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final int type;
    public final ActionDialog dialog;

    public DialogDismissListener(ActionDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type){
            case 0:
                dialog.dismiss();
                break;
            default:
                // new Handler() binds to the calling thread's looper, which for a click callback
                // is the main thread, so the delayed dismiss runs there.
                new Handler().postDelayed(dialog::dismiss, 250);
        }
    }
}

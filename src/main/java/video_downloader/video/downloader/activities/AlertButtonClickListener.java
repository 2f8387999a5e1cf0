/*
 * Forwards a click on an alert dialog's button to a static MainActivity handler, passing the
 * activity, the dialog and the clicked view.
 */
package video_downloader.video.downloader.activities;

import android.app.AlertDialog;
import android.view.View;

public final class AlertButtonClickListener
implements View.OnClickListener {
    public final int action;
    public final AlertDialog dialog;
    public final MainActivity activity;

    public AlertButtonClickListener(MainActivity mainActivity, AlertDialog alertDialog, int action) {
        this.action = action;
        this.activity = mainActivity;
        this.dialog = alertDialog;
    }

    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        MainActivity mainActivity = this.activity;
        // Action 0 goes to the confirm handler; any other value, not only 1, falls through to the
        // cancel handler.
        switch (this.action) {
            case 0: {
                MainActivity.onAlertConfirmClick(mainActivity, alertDialog, view);
                return;
            }
        }
        MainActivity.onAlertCancelClick(mainActivity, alertDialog, view);
    }
}

/*
 * Adapts DialogInterface clicks to one of five static MainActivity handlers, chosen by action, and
 * passes the dialog and the which index through unchanged.
 */
package video_downloader.video.downloader.activities;

import android.content.DialogInterface;

public final class DialogOptionClickListener
implements DialogInterface.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public DialogOptionClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity mainActivity = this.activity;
        // Mapping is 0 positive, 1 negative, 2 neutral, 3 confirm. Any other action, negatives
        // included, reaches the cancel handler. Each instance serves one fixed action, so each
        // button needs its own instance.
        switch (this.action) {
            case 0: {
                MainActivity.onDialogPositiveClick(mainActivity, dialogInterface, which);
                return;
            }
            case 1: {
                MainActivity.onDialogNegativeClick(mainActivity, dialogInterface, which);
                return;
            }
            case 2: {
                MainActivity.onDialogNeutralClick(mainActivity, dialogInterface, which);
                return;
            }
            case 3: {
                MainActivity.onDialogConfirmClick(mainActivity, dialogInterface, which);
                return;
            }
        }
        MainActivity.onDialogCancelClick(mainActivity, dialogInterface, which);
    }
}

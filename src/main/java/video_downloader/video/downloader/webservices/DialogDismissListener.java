/*
 * Handles a click by dismissing the dialog it was given and then calling
 * DownloadVideosMain.hideProgress. Mode 0 and every other mode take the same two steps, so the
 * mode value does not change the outcome.
 */
package video_downloader.video.downloader.webservices;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog,int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                DownloadVideosMain.hideProgress();
                break;
            }
            default:{
                dialog.dismiss();
                DownloadVideosMain.hideProgress();
                break;
            }
        }
    }
}

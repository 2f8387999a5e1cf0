/*
 * One dialog click listener serves many dialogs, and the action code decides what a click does.
 * Most codes just dismiss the clicked dialog. Codes 4, 5, 6 and 14 pass the dialog and the pressed
 * button to static handlers on the download fragments. Codes 17 to 20, and any unlisted code, act
 * on the shared DownloadVideosMain progress dialog rather than on the clicked one. The which
 * argument is used only by the forwarding codes.
 */
package video_downloader.video.downloader.activities;

import android.content.DialogInterface;

import video_downloader.video.downloader.fragments.DownloadMainFragment;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;
import video_downloader.video.downloader.webservices.DownloadVideosMain;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int action;

    public DialogActionListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                // Codes 4, 5 and 6 forward to three different DownloadMainFragment handlers, and
                // this class does not dismiss the dialog itself.
                DownloadMainFragment.onDialogClick(dialog, which);
                break;
            case 5:
                DownloadMainFragment.onDialogButtonClick(dialog, which);
                break;
            case 6:
                DownloadMainFragment.handleDialogClick(dialog, which);
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            case 14:
                InstaFbStatusFragment.onDialogClick(dialog, which);
                break;
            case 15:
                dialog.dismiss();
                break;
            case 16:
                dialog.dismiss();
                break;
            case 17:
                // Code 17 and the default branch close the shared progress dialog only while
                // dialogDisabled is false. The clicked dialog is not dismissed here.
                if (!DownloadVideosMain.dialogDisabled) {
                    DownloadVideosMain.progressDialog.dismiss();
                }
                break;
            case 18:
                // Codes 18 to 20 leave the closing to DownloadVideosMain.dismissDialog.
                DownloadVideosMain.dismissDialog();
                break;
            case 19:
                DownloadVideosMain.dismissDialog();
                break;
            case 20:
                DownloadVideosMain.dismissDialog();
                break;
            case 21:
                dialog.dismiss();
                break;
            default:
                if (!DownloadVideosMain.dialogDisabled) {
                    DownloadVideosMain.progressDialog.dismiss();
                }
        }

    }
}

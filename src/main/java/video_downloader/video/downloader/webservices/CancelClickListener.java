/*
 * Closes the shared dialog held in DownloadVideosMain.dialog when the attached view is clicked.
 */
package video_downloader.video.downloader.webservices;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {


    @Override
    public final void onClick(View view) {
        DownloadVideosMain.dialog.dismiss();
    }
}

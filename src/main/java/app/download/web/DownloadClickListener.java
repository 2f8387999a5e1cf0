/*
 * Routes a click on one of a dialog's option views to a static handler on DownloadMainFragment,
 * chosen by the integer action given at construction. The dialog, fragment and filename are passed
 * through unchanged, along with the clicked view.
 */
package app.download.web;

import android.app.Dialog;
import android.view.View;

import video_downloader.video.downloader.fragments.DownloadMainFragment;

public final class DownloadClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final DownloadMainFragment fragment;
    public final String filename;
    public final int action;

    public DownloadClickListener(
        Dialog dialog,
        DownloadMainFragment fragment,
        String filename,
        int action
    ) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
        this.filename = filename;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 is download and 1 is share; every other value, including negatives, falls
        // through to close.
        switch (action) {
            case 0 -> DownloadMainFragment.onDownloadOptionClick(dialog, fragment, filename, v);
            case 1 -> DownloadMainFragment.onShareOptionClick(dialog, fragment, filename, v);
            default -> DownloadMainFragment.onCloseOptionClick(dialog, fragment, filename, v);
        }
    }
}

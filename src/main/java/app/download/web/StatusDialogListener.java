/*
 * Forwards a dialog button press to one of three static InstaFbStatusFragment handlers chosen by
 * action: 0 is positive, 1 is negative, and any other value, including negatives, is neutral.
 */
package app.download.web;

import android.content.DialogInterface;

import video_downloader.video.downloader.fragments.InstaFbStatusFragment;

public final class StatusDialogListener implements DialogInterface.OnClickListener {

    public final InstaFbStatusFragment fragment;
    public final int action;

    public StatusDialogListener(InstaFbStatusFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0 -> InstaFbStatusFragment.onPositiveClick(fragment, dialog, which);
            case 1 -> InstaFbStatusFragment.onNegativeClick(fragment, dialog, which);
            default -> InstaFbStatusFragment.onNeutralClick(fragment, dialog, which);
        }
    }
}

package app.download.web;

import android.content.DialogInterface;

import video_downloader.video.downloader.fragments.InstaFbStatusFragment;

/**
 * Dispatches dialog clicks by action. 0 is positive and 1 is negative. Every other value is
 * neutral.
 */
public final class StatusDialogListener implements DialogInterface.OnClickListener {

    public final InstaFbStatusFragment fragment;
    public final int action;

    public StatusDialogListener(InstaFbStatusFragment newInstance, int _case) {
        action = _case;
        fragment = newInstance;
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        switch (action) {
            case 0 -> InstaFbStatusFragment.onPositiveClick(fragment, dialog, n);
            case 1 -> InstaFbStatusFragment.onNegativeClick(fragment, dialog, n);
            default -> InstaFbStatusFragment.onNeutralClick(fragment, dialog, n);
        }
    }
}

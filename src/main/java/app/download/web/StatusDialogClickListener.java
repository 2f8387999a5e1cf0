package app.download.web;

import android.content.DialogInterface;

import statuses.StatusItem;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;

public final class StatusDialogClickListener implements DialogInterface.OnClickListener {

    public final StatusItem callback;
    public final InstaFbStatusFragment fragment;
    public final int action;

    /**
     * Argument order selects the action. (item, fragment) builds the positive-button listener.
     */
    public StatusDialogClickListener(StatusItem callb, InstaFbStatusFragment newInstance) {
        action = 0;
        callback = callb;
        fragment = newInstance;
    }

    /**
     * (fragment, item) builds the negative-button listener. Swapping the arguments changes
     * behaviour, not just field order.
     */
    public StatusDialogClickListener(InstaFbStatusFragment newInstance, StatusItem callb) {
        action = 1;
        fragment = newInstance;
        callback = callb;
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        switch (action) {
            case 0 -> InstaFbStatusFragment.onStatusPositiveClick(callback, fragment, dialog, n);
            default -> InstaFbStatusFragment.onStatusNegativeClick(callback, fragment, dialog, n);
        }
    }
}

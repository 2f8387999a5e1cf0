/*
 * Dialog button listener for a status item that forwards the press, with the item, to
 * InstaFbStatusFragment's positive or negative handler.
 */
package app.download.web;

import android.content.DialogInterface;

import statuses.StatusItem;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;

public final class StatusDialogClickListener implements DialogInterface.OnClickListener {

    public final StatusItem callback;
    public final InstaFbStatusFragment fragment;
    public final int action;

    /**
     * Passing the item first selects the positive handler, action 0.
     */
    public StatusDialogClickListener(StatusItem callback, InstaFbStatusFragment fragment) {
        action = 0;
        this.callback = callback;
        this.fragment = fragment;
    }

    /**
     * Passing the fragment first selects the negative handler, action 1, so swapping the argument
     * order at a call site silently swaps the behaviour.
     */
    public StatusDialogClickListener(InstaFbStatusFragment fragment, StatusItem callback) {
        action = 1;
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0 -> InstaFbStatusFragment.onStatusPositiveClick(callback, fragment, dialog, which);
            default -> InstaFbStatusFragment.onStatusNegativeClick(callback, fragment, dialog, which);
        }
    }
}

/*
 * RxJava Action that, when run, asks InstaFbStatusFragment to refresh the statuses of the stored
 * fragment.
 */
package app.download.web;

import io.reactivex.functions.Action;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;

public final class StatusRunnable implements Action {

    public final InstaFbStatusFragment fragment;

    public StatusRunnable(InstaFbStatusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        InstaFbStatusFragment.refreshStatuses(fragment);
    }
}

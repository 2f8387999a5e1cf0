/*
 * Completion observer for an Rx Completable. With index 0, both completion and error do nothing.
 * With any other index, InstaFbStatusFragment.userIDInsta is reset to an empty string whether the
 * work succeeded or failed.
 */
package video_downloader.video.downloader.activities;

import io.reactivex.observers.DisposableCompletableObserver;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;

public final class FragmentStatusSubscriber extends DisposableCompletableObserver {
    public final int index;
    /**
     * Cast to InstaFbStatusFragment only when index is non-zero. For index 0 it can be any object,
     * or null.
     */
    public final Object target;

    public FragmentStatusSubscriber(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        // Completion and error act the same, so callers see identical cleanup for success and
        // failure.
        switch (this.index) {
            case 0:
                break;
            default:
                ((InstaFbStatusFragment) this.target).userIDInsta = "";
                break;
        }
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.index) {
            case 0:
                return;
            default:
                ((InstaFbStatusFragment) this.target).userIDInsta = "";
                return;
        }
    }
}

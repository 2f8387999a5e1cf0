/*
 * Handles a failed Instagram request of InstaFbStatusFragment. It logs the error and hides the
 * fragment's progress bar, then calls the fragment's dismiss-and-message method for every kind
 * except 0 and 2.
 */
package app.download.web;

import android.view.View;

import com.androidnetworking.error.ANError;

import listener.ErrorListener;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;

/**
 * A network error of the status fragment's Instagram requests: kind 0 all highlights, 1 a clicked feed,
 * 2 a clicked highlight, other all stories. The progress bar is hidden; kind 1 and the default also
 * dismiss the progress and show a message.
 */
public final class StatusErrorListener implements ErrorListener {
    public final int kind;
    public final InstaFbStatusFragment fragment;

    public StatusErrorListener(int kind, InstaFbStatusFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onError(ANError anError) {
        anError.printStackTrace();
        fragment.binding.progressBar.setVisibility(View.GONE);
        // Kinds 0 and 2 (all highlights, a clicked highlight) end once the bar is hidden; kind 1,
        // or any other value such as 3, goes on.
        if (kind != 0 && kind != 2) {
            fragment.dismissProgressInstagramAndShowMessage();
        }
    }
}

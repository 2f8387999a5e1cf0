/*
 * Runs on the UI thread for VideosFragment: step 3 builds a new InstagramFilesAdapter over
 * fragment.videos, and any other step clears the adapter.
 */
package app.download.web;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.InstagramFilesAdapter;

/**
 * The videos page's UI steps: 3 shows the listed videos in the grid; 0 and 1 (the folder could not
 * be read) leave the grid empty.
 */
public final class VideosUiRunnable implements Runnable {
    public final VideosFragment fragment;
    public final int step;

    public VideosUiRunnable(VideosFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public void run() {
        RecyclerView recyclerView = fragment.binding.recyclerView;
        if (step == 3) {
            // A fresh callbacks object each time is enough, since it holds nothing but the
            // fragment reference.
            recyclerView.setAdapter(new InstagramFilesAdapter(fragment.requireActivity(), fragment.videos, new VideosFragmentCallbacks(fragment)));
        } else {
            recyclerView.setAdapter(null);
        }
    }
}

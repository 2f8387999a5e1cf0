/*
 * Shows the result of a song delete as a toast. MediaActionListener posts it through runOnUiThread
 * with mode 0 after a success and mode 1 after a failure.
 */
package app.ui;

import android.content.Context;

import utils.ToastHelper;
import video_downloader.video.downloader.R;

public final class DeleteToastRunnable implements Runnable {
    public final int mode;
    public final SongAdapter adapter;

    public DeleteToastRunnable(SongAdapter songAdapter, int mode) {
        this.mode = mode;
        this.adapter = songAdapter;
    }

    @Override
    public final void run() {
        // Only 0 is matched, so mode 1 or any other value gets the failure text.
        switch (this.mode) {
            case 0: {
                Context context = this.adapter.activity;
                ToastHelper.showErrorToast(context, context.getString(R.string.delete));
                return;
            }
            default:
                ToastHelper.showToast(this.adapter.activity, "Error deleting");
                return;
        }
    }
}

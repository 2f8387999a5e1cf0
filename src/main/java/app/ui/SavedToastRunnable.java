/*
 * Shows a "saved to" toast for a status file that StatusAdapter stored, and both kinds build the
 * same message. It is the saved_to string followed by path and the model's file name, joined with
 * no separator. So a path of "Status/" and a file of "a.jpg" end as "Status/a.jpg". adapter.host
 * must be an Activity, or the cast throws.
 */
package app.ui;

import android.app.Activity;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.WAStoryModel;

public final class SavedToastRunnable implements Runnable {
    public final WAStoryModel model;
    public final String path;
    public final StatusAdapter adapter;
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Activity activity = (Activity) adapter.host;
                utils.ToastHelper.show(activity, activity.getString(R.string.saved_to) + path + model.getFilename());
                return;
            default:
                Activity activity2 = (Activity) adapter.host;
                utils.ToastHelper.show(activity2, activity2.getString(R.string.saved_to) + path + model.getFilename());
                return;
        }
    }

    public SavedToastRunnable(StatusAdapter adapter, String path, WAStoryModel model, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.path = path;
        this.model = model;
    }
}

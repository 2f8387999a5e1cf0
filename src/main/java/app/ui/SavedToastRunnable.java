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
        int kind = this.kind;
        WAStoryModel wAStoryModel = this.model;
        String str = this.path;
        StatusAdapter statusAdapter = this.adapter;
        switch (kind) {
            case 0:
                Activity activity = (Activity) statusAdapter.host;
                utils.ToastHelper.show(activity, activity.getString(R.string.saved_to) + str + wAStoryModel.getFilename());
                return;
            default:
                Activity activity2 = (Activity) statusAdapter.host;
                utils.ToastHelper.show(activity2, activity2.getString(R.string.saved_to) + str + wAStoryModel.getFilename());
                return;
        }
    }

    public SavedToastRunnable(StatusAdapter statusAdapter, String str, WAStoryModel wAStoryModel, int kind) {
        this.kind = kind;
        this.adapter = statusAdapter;
        this.path = str;
        this.model = wAStoryModel;
    }
}

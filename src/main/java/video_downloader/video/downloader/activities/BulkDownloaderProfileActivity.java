package video_downloader.video.downloader.activities;

import app.dispatch.BaseActivity;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class BulkDownloaderProfileActivity extends BaseActivity {
    /** Loads the next page of the profile's posts; set by the screen while there is a next page. */
    public Runnable loadMoreTask;

    public static void loadMore(BulkDownloaderProfileActivity activity) {
        if (activity.loadMoreTask != null) {
            activity.loadMoreTask.run();
        }
    }

    public static void handleClick(BulkDownloaderProfileActivity activity, android.view.View view) {
        activity.onBackPressed();
    }
}

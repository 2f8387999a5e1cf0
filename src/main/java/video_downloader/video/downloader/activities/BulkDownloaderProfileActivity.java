package video_downloader.video.downloader.activities;

import app.dispatch.BaseActivity;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class BulkDownloaderProfileActivity extends BaseActivity {
    public static void handleClick(BulkDownloaderProfileActivity activity, android.view.View view) {
        activity.onBackPressed();
    }
}

/*
 * Shows the thank-you layout, then posts ActivityActionRunnable kind 1 on a new main-thread
 * Handler with a 2000 ms delay, so the screen stays up for two seconds before that action runs.
 */
package video_downloader.video.downloader.activities;

import android.os.Bundle;
import android.os.Handler;

import app.dispatch.BaseActivity;
import video_downloader.video.downloader.R;

/** Shown on leaving the app when the app data sets show_thankyou; then it closes the app (ActivityActionRunnable 1). */
public class ThankYouActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you);
        new Handler().postDelayed(new ActivityActionRunnable(this, 1), 2000);
    }
}

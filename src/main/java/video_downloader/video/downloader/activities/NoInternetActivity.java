/*
 * Alternates between a progress state and a Retry button until the device is online, and then
 * restarts the splash. checkConnection runs at creation and on each Retry. While offline, it shows
 * the progress and, 1500 ms later, runs ActivityActionRunnable 0 on this activity through an
 * ActivityHolder.
 */
package video_downloader.video.downloader.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.dispatch.BaseActivity;
import kotlinx.coroutines.NJT;
import video_downloader.video.downloader.R;

/**
 * Shown by the splash when the device has no connection: a progress while the connection is checked,
 * then Retry (ActivityActionRunnable 0). Once the device is online, Retry starts the app again.
 */
public class NoInternetActivity extends BaseActivity {
    public View progressView;
    public View retryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_internet);
        progressView = findViewById(R.id.progress);
        retryView = findViewById(R.id.btn_retry);
        retryView.setOnClickListener(v -> checkConnection());
        checkConnection();
    }

    private void checkConnection() {
        if (NJT.isOnline(this)) {
            // Goes back to the splash rather than to MainActivity, so the launch steps run again;
            // finish keeps this screen off the back stack.
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            return;
        }
        // Offline, the progress is shown and Retry is hidden until the delayed task runs.
        progressView.setVisibility(View.VISIBLE);
        retryView.setVisibility(View.GONE);
        // Each pass while offline queues one more delayed run.
        new Handler().postDelayed(new ActivityActionRunnable(new ActivityHolder(this), 0), 1500);
    }
}

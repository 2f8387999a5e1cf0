/*
 * Shows the static how-to layout; its only behaviour is the back image, whose clicks go to
 * ClickDispatcher with action 5.
 */
package video_downloader.video.downloader.activities;

import android.os.Bundle;

import app.dispatch.BaseActivity;
import video_downloader.video.downloader.R;

/** How to use the app: the steps of a download, opened from the settings; back is ClickDispatcher 5. */
public class HowToUseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);
        findViewById(R.id.img_back).setOnClickListener(new ClickDispatcher(this, 5));
    }
}

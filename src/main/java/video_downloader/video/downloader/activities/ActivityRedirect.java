/*
 * Shows the redirect layout and sends its single button to ClickDispatcher action 0 with this
 * activity as the target.
 */
package video_downloader.video.downloader.activities;

import android.os.Bundle;

import app.dispatch.BaseActivity;
import video_downloader.video.downloader.R;

/** Asks the user to move to the app that the admin panel names in "redirect_url". */
public class ActivityRedirect extends BaseActivity {
    public PrefsManager prefsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redirect);
        // Created before the button is wired, so prefsManager already exists by the time any click
        // can reach ClickDispatcher.
        prefsManager = new PrefsManager(this);
        findViewById(R.id.btn_redirect).setOnClickListener(new ClickDispatcher(this, 0));
    }
}

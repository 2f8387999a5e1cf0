/*
 * Wires each settings row to a SettingClickListener that carries a fixed code from 0 to 7, so one
 * listener class serves every row and is told which row was tapped. The last two rows start their
 * screens directly. prefs is made before any listener is attached and holds the app's preferences
 * file for code that has this activity.
 */
package video_downloader.video.downloader.activities;

import android.content.Intent;
import android.os.Bundle;

import app.dispatch.BaseActivity;
import video_downloader.video.downloader.R;

/**
 * The settings screen, opened from the main screen's toolbar. Each row hands its click to
 * SettingClickListener with the row's type; the back arrow uses a type the listener treats as back.
 * The last two rows open How to use and Supported platforms.
 */
public class SettingActivity extends BaseActivity {
    public PrefsManager prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Created before any row can be tapped.
        prefs = new PrefsManager(this);
        // Codes 0 to 6 go to the rows in this order, and 7 goes to the back arrow. Each code must
        // match the row the listener treats it as.
        findViewById(R.id.row_premium).setOnClickListener(new SettingClickListener(this, 0));
        findViewById(R.id.row_more_apps).setOnClickListener(new SettingClickListener(this, 1));
        findViewById(R.id.row_rate).setOnClickListener(new SettingClickListener(this, 2));
        findViewById(R.id.row_share).setOnClickListener(new SettingClickListener(this, 3));
        findViewById(R.id.row_privacy).setOnClickListener(new SettingClickListener(this, 4));
        findViewById(R.id.row_about).setOnClickListener(new SettingClickListener(this, 5));
        findViewById(R.id.row_feedback).setOnClickListener(new SettingClickListener(this, 6));
        findViewById(R.id.img_back).setOnClickListener(new SettingClickListener(this, 7));
        // These two rows need no shared listener, since each only starts its own screen.
        findViewById(R.id.row_how_to_use).setOnClickListener(v -> startActivity(new Intent(this, HowToUseActivity.class)));
        findViewById(R.id.row_supported_platforms).setOnClickListener(v -> startActivity(new Intent(this, SuppportedPlatformsActivity.class)));
    }
}

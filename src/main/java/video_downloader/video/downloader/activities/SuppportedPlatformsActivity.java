package video_downloader.video.downloader.activities;

import app.dispatch.BaseActivity;

/** A screen of the app (the supported-platforms list); only the members that other files use so far. Nothing opens it yet. */
public class SuppportedPlatformsActivity extends BaseActivity {
}

package video_downloader.video.downloader.activities;

import app.dispatch.BaseActivity;

/** A screen of the app (the Instagram login web page); only what other files use so far (its job arrives with its own issue). */
public class InstagramLoginActivity extends BaseActivity {
    /** The page's progress drives its spinner (WebChromeHandler 3). */
    public app.binding.InstagramLoginBinding binding;
}

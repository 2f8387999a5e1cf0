package video_downloader.video.downloader.activities;

import app.dispatch.BaseActivity;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class InstagramFollowersList extends BaseActivity {
    public static int defaultValue;
    public app.binding.InstagramFollowersListBinding binding;
}

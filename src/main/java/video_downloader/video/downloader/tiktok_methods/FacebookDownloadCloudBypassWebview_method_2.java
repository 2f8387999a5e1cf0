package video_downloader.video.downloader.tiktok_methods;

import app.dispatch.BaseActivity;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class FacebookDownloadCloudBypassWebview_method_2 extends BaseActivity {
    public static String TAG = "FacebookDownloadCloudBypassWebview_method_2";
    public static int defaultValue;
    public static int initFlag;
}

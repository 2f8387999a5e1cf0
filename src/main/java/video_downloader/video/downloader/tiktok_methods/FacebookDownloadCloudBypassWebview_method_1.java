package video_downloader.video.downloader.tiktok_methods;

import android.os.Handler;
import android.os.Looper;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class FacebookDownloadCloudBypassWebview_method_1 extends CloudBypassWebviewActivity {
    public static String TAG = "FacebookDownloadCloudBypassWebview_method_1";
    /** The fbcdn video links collected from the page. */
    public java.util.ArrayList videoUrls = new java.util.ArrayList();
    /** Set once the first link's download is started. */
    public boolean downloadStarted;
    /** The "looking for the link" progress, if one is shown. */
    public android.app.Dialog progressDialog;
    /** Runs the page's link polling every 2 s. */
    public final Handler handler = new Handler(Looper.getMainLooper());
}

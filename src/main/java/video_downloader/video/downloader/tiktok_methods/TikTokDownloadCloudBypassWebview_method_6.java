package video_downloader.video.downloader.tiktok_methods;

import app.dispatch.BaseActivity;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class TikTokDownloadCloudBypassWebview_method_6 extends BaseActivity {
    public static String TAG = "TikTokDownloadCloudBypassWebview_method_6";

    public app.binding.CloudBypassWebviewBinding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = app.binding.CloudBypassWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }

    /** Set once the found link's download is handed on, so a later result starts no second one. */
    public boolean started;

    /** The link was handed to the download: the screen closes. */
    public void onDownloadFinished() {
        finish();
    }
}

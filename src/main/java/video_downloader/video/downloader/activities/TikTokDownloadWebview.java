package video_downloader.video.downloader.activities;

import app.dispatch.BaseActivity;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class TikTokDownloadWebview extends BaseActivity {
    public static String TAG = "TikTokDownloadWebview";

    /** Set once the found link's download is handed on, so a later result starts no second one. */
    public boolean saved;
    public app.binding.CloudBypassWebviewBinding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = app.binding.CloudBypassWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }
}

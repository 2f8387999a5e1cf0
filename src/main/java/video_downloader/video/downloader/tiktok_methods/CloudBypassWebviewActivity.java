package video_downloader.video.downloader.tiktok_methods;

import android.os.Bundle;

import app.binding.CloudBypassWebviewBinding;
import app.dispatch.BaseActivity;

/** What the cloud-bypass download screens share: their web view, and closing once the download is handed on. */
public abstract class CloudBypassWebviewActivity extends BaseActivity {
    public CloudBypassWebviewBinding binding;

    /** Set once the found link's download is handed on, so a later result starts no second one. */
    public boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CloudBypassWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }

    /** The link was handed to the download: the screen closes. */
    public void onDownloadFinished() {
        finish();
    }
}

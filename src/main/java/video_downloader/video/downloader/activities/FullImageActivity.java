package video_downloader.video.downloader.activities;

import app.dispatch.BaseActivity;

/** A screen of the app; only the members that other files use so far (its job arrives with its own issue). */
public class FullImageActivity extends BaseActivity {
    public static int defaultValue;

    public app.binding.FullImageBinding binding;

    /** Shows the saved picture whose path is the extra "myimgfile"; ImagePreviewCallback loads it. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = app.binding.FullImageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        new Thread(new ImagePreviewCallback(this, getIntent().getStringExtra("myimgfile"))).start();
    }
}

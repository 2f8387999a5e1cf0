/*
 * Inflates the full-image layout, wires the back button, and starts a plain thread that decodes
 * the picture at the "myimgfile" path, so decoding never blocks the UI thread.
 */
package video_downloader.video.downloader.activities;

import app.dispatch.BaseActivity;

/** Shows one saved picture full size; the back icon closes it (ClickDispatcher 2). */
public class FullImageActivity extends BaseActivity {

    public app.binding.FullImageBinding binding;

    /** Shows the saved picture whose path is the extra "myimgfile"; ImagePreviewCallback loads it. */
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = app.binding.FullImageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 2));
        // The thread is not tied to the activity's lifecycle; its result comes back through
        // runOnUiThread.
        new Thread(new ImagePreviewCallback(this, getIntent().getStringExtra("myimgfile"))).start();
    }
}

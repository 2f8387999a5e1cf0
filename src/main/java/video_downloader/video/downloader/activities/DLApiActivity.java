package video_downloader.video.downloader.activities;

import android.os.Bundle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch.BaseActivity;
import video_downloader.video.downloader.R;

/**
 * Starts with MODE 0 and an empty url.
 */
public class DLApiActivity extends BaseActivity {

    public static final int MODE = 0;

    public String url = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dlapi);
        url = getIntent().getStringExtra("myvidurl");
        // DLApiLookup 0 runs on a new single background thread after the layout is set, so its
        // work must not touch views from that thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new DLApiLookup(this, 0));
        // The thread ends once that one task is done.
        executor.shutdown();

    }

}

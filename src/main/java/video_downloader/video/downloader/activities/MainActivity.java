package video_downloader.video.downloader.activities;

import android.os.Bundle;

import app.binding.MainActivityBinding;
import app.dispatch.BaseActivity;

/** The main screen: the app's pages in a pager under a bottom navigation bar. */
public class MainActivity extends BaseActivity {
    public MainActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }
}

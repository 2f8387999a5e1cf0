/*
 * Reads the serialized file list and the start index from the intent, gives the list to an
 * ImagePagerAdapter, and moves the pager to that index. The next and previous buttons share
 * ViewPagerNavListener, with direction codes 0 and 1.
 */
package video_downloader.video.downloader.activities;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import app.binding.FullViewArrayBinding;
import app.dispatch.BaseActivity;
import app.ui.ImagePagerAdapter;

/**
 * Shows the saved pictures (extra "imagesList", a list of File) one page each, opened at the
 * tapped one (extra "pos"); previous, next and back buttons.
 */
public class FullViewArrayActivity extends BaseActivity {
    public FullViewArrayBinding binding;
    public List mediaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FullViewArrayBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The extra must be an ArrayList. A missing extra gives null, and another List type fails
        // the cast.
        mediaList = (ArrayList) getIntent().getSerializableExtra("imagesList");
        binding.viewPager.setAdapter(new ImagePagerAdapter(this, (ArrayList) mediaList));
        // Opens at the first page when "pos" is absent.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("pos", 0));
        binding.nextButton.setOnClickListener(new ViewPagerNavListener(this, 0));
        binding.previousButton.setOnClickListener(new ViewPagerNavListener(this, 1));
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 3));
    }
}

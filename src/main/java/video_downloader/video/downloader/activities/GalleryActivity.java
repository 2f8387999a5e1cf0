/*
 * Reads the lock flag from the "isaver_max_pref" preferences, shows it on both the lock icon and
 * the switch, then attaches the listeners that change it. The switch listener is given the same
 * preferences object to write through. updateLockView is the only place the icon is redrawn from
 * lockEnabled, so a change to the flag shows only after that method runs.
 */
package video_downloader.video.downloader.activities;

import android.os.Bundle;

import app.binding.GalleryBinding;
import app.dispatch.BaseActivity;
import video_downloader.video.downloader.R;

/**
 * The gallery of downloaded files: one page per kind (TabPagerAdapter) chosen from the bottom bar,
 * and the lock icon and lock switch that turn the fingerprint lock on or off (stored as "isBio").
 */
public class GalleryActivity extends BaseActivity {
    public boolean lockEnabled;
    public android.content.SharedPreferences prefs;
    public GalleryBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        prefs = getSharedPreferences("isaver_max_pref", MODE_PRIVATE);
        lockEnabled = prefs.getBoolean("isBio", false);
        updateLockView();
        binding.lockIcon.setOnClickListener(new ClickDispatcher(this, 4));
        // setChecked runs before the listener is attached, so restoring the saved state does not
        // fire the listener or write the preference again.
        binding.lockSwitch.setChecked(lockEnabled);
        binding.lockSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, binding.lockSwitch, prefs));
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), getLifecycle()));
        binding.bottomBar.setOnItemSelectedListener(new PageChangeListener(this, 0));
    }

    /** Shows the lock icon closed while the lock is on, open while it is off. */
    public void updateLockView() {
        binding.lockIcon.setImageResource(lockEnabled ? R.drawable.ic_lock : R.drawable.ic_lock_open);
    }
}

/*
 * Builds the screen from its view binding and fills the pager with a two-page adapter that makes a
 * new fragment each time one is asked for. The bar and the back arrow pass their events to shared
 * listener classes, each given this activity and a number that picks its action.
 */
package video_downloader.video.downloader.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.dispatch.BaseActivity;
import app.ui.followers.FollowersFragment;
import app.ui.followers.FollowingFragment;
import video_downloader.video.downloader.R;

/**
 * The saved Instagram account's followers and the accounts it follows: two pages of a ViewPager
 * (FollowersFragment, FollowingFragment) chosen from the bar (PageChangeListener 1); the back arrow
 * closes the screen (ClickDispatcher 7).
 */
public class InstagramFollowersList extends BaseActivity {
    public app.binding.InstagramFollowersListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = app.binding.InstagramFollowersListBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the page on screen to the resumed
        // state, and the other page stays started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 gives the following page, and getCount keeps positions
                // to 0 and 1.
                return position == 0 ? new FollowersFragment() : new FollowingFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.bottomBar.setOnItemSelectedListener(new PageChangeListener(this, 1));
        binding.backIcon.setOnClickListener(new ClickDispatcher(this, 7));
    }
}

package app.binding;

import androidx.viewpager.widget.ViewPager;

/** The views of activities.InstagramFollowersList that other files use so far: its followers/following pager. */
public final class InstagramFollowersListBinding {
    public final ViewPager viewPager;

    public InstagramFollowersListBinding(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}

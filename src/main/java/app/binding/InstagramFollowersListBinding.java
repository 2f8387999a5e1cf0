/*
 * Inflates the followers list layout and binds its back icon, ViewPager and bottom bar by the
 * followers_ ids, all resolved once in the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import me.ibrahimsn.lib.SmoothBottomBar;
import video_downloader.video.downloader.R;

/** The views of activities.InstagramFollowersList (layout activity_instagram_followers_list). */
public final class InstagramFollowersListBinding {
    public final LinearLayout root;
    public final ImageView backIcon;
    public final ViewPager viewPager;
    public final SmoothBottomBar bottomBar;

    private InstagramFollowersListBinding(LinearLayout root) {
        this.root = root;
        this.backIcon = root.findViewById(R.id.followers_back);
        this.viewPager = root.findViewById(R.id.followers_pager);
        this.bottomBar = root.findViewById(R.id.followers_bar);
    }

    public static InstagramFollowersListBinding inflate(LayoutInflater layoutInflater) {
        // The LinearLayout cast ties this class to the layout's root type; changing that root
        // breaks inflate at run time.
        return new InstagramFollowersListBinding((LinearLayout) layoutInflater.inflate(R.layout.activity_instagram_followers_list, null, false));
    }
}

/*
 * Inflates the full-view-array layout and resolves its pager and its back, next and previous
 * buttons from the root in the private constructor, so inflate is the only way to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import video_downloader.video.downloader.R;

/** The views of activities.FullViewArrayActivity (layout activity_full_view_array). */
public final class FullViewArrayBinding {
    public final RelativeLayout root;
    public final ViewPager viewPager;
    public final ImageView backButton;
    public final ImageView nextButton;
    public final ImageView previousButton;

    private FullViewArrayBinding(RelativeLayout root) {
        this.root = root;
        this.viewPager = root.findViewById(R.id.viewPager);
        this.backButton = root.findViewById(R.id.backButton);
        this.nextButton = root.findViewById(R.id.nextButton);
        this.previousButton = root.findViewById(R.id.previousButton);
    }

    public static FullViewArrayBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent; the RelativeLayout cast fails if the layout's
        // root changes type.
        return new FullViewArrayBinding((RelativeLayout) layoutInflater.inflate(R.layout.activity_full_view_array, null, false));
    }
}

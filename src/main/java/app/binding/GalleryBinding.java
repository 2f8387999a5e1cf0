/*
 * Inflates the gallery layout and resolves its lock icon, lock switch, ViewPager2 and bottom bar
 * once in the private constructor; callers get an instance only through inflate.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager2.widget.ViewPager2;

import me.ibrahimsn.lib.SmoothBottomBar;
import video_downloader.video.downloader.R;

/** The views of activities.GalleryActivity (layout activity_gallery). */
public final class GalleryBinding {
    public final LinearLayout root;
    public final ImageView lockIcon;
    public final SwitchCompat lockSwitch;
    public final ViewPager2 viewPager;
    public final SmoothBottomBar bottomBar;

    private GalleryBinding(LinearLayout root) {
        this.root = root;
        // Each lookup runs once; because the fields are final, an id missing from the layout
        // leaves its field null for good.
        this.lockIcon = root.findViewById(R.id.lockIcon);
        this.lockSwitch = root.findViewById(R.id.lockSwitch);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.bottomBar = root.findViewById(R.id.bottomBar);
    }

    public static GalleryBinding inflate(LayoutInflater layoutInflater) {
        return new GalleryBinding((LinearLayout) layoutInflater.inflate(R.layout.activity_gallery, null, false));
    }
}

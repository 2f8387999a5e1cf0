/*
 * Moves a screen's view pager to the position of the selected item. Type 0 drives
 * GalleryActivity's pager, and any other type drives InstagramFollowersList's pager. The stored
 * activity must be of that class, or the cast throws.
 */
package video_downloader.video.downloader.activities;

import app.dispatch.BaseActivity;
import me.ibrahimsn.lib.OnItemSelectedListener;

public final class PageChangeListener implements OnItemSelectedListener {
    public final int type;
    public final BaseActivity value;

    @Override
    public final boolean onItemSelect(int pos) {
        switch (this.type) {
            case 0:
                ((GalleryActivity) this.value).binding.viewPager.setCurrentItem(pos);
                break;
            default:
                ((InstagramFollowersList) this.value).binding.viewPager.setCurrentItem(pos);
                break;

        }
        // The handler always reports false after moving the pager.
        return false;
    }

    public PageChangeListener(BaseActivity activity, int type) {
        this.type = type;
        this.value = activity;
    }
}

/*
 * Next and previous button handler for the pager in FullViewArrayActivity. Kind 0 moves one page
 * forward and any other kind moves one page back, each gated by a check on the current index.
 */
package video_downloader.video.downloader.activities;

import android.view.View;

public final class ViewPagerNavListener implements View.OnClickListener {
    public final FullViewArrayActivity activity;
    public final int kind;

    @Override
    public final void onClick(View view) {
        FullViewArrayActivity fullViewActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // The forward move is requested while the current index is no greater than
                // mediaList.size(); for example, index 2 with 5 items asks for page 3.
                if (fullViewActivity.binding.viewPager.getCurrentItem()
                        <= fullViewActivity.mediaList.size()) {
                    fullViewActivity.binding.viewPager.setCurrentItem(
                            fullViewActivity.binding.viewPager.getCurrentItem() + 1);
                }
                return;
            }
            default: {
                if (fullViewActivity.binding.viewPager.getCurrentItem() >= 0) {
                    fullViewActivity.binding.viewPager.setCurrentItem(
                            fullViewActivity.binding.viewPager.getCurrentItem() - 1);
                }
            }
        }

    }

    public ViewPagerNavListener(FullViewArrayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

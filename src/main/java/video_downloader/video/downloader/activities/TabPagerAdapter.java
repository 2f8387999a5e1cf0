/*
 * Supplies four fixed pages to a ViewPager2: videos, saved media, images and audio, in that order.
 */
package video_downloader.video.downloader.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import screens.AudioListFragment;
import app.download.web.ImagesFragment;
import app.download.web.SavedMediaFragment;
import app.download.web.VideosFragment;

public final class TabPagerAdapter extends FragmentStateAdapter {
    /**
     * This count must match the cases in createFragment. Position 4 or higher is never requested
     * while it stays 4.
     */
    public final int pageCount = 4;

    public TabPagerAdapter(FragmentManager fragmentManager,
                           Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int position) {
        // Position 0, and any position outside 1 to 3, yields VideosFragment. Each call builds a
        // new fragment.
        switch (position) {
            case 0:
            default:
                return new VideosFragment();
            case 1:
                return new SavedMediaFragment();
            case 2:
                return new ImagesFragment();
            case 3:
                return new AudioListFragment();
        }
    }

    @Override
    public final int getItemCount() {
        return this.pageCount;
    }

}

package app.extrafeatures;

import android.content.Intent;
import android.view.View;

import video_downloader.video.downloader.activities.ActivityWebView;
import video_downloader.video.downloader.activities.InstagramBulkDownloaderSearch;
import video_downloader.video.downloader.activities.InstagramFollowersList;
import video_downloader.video.downloader.extraFeatures.TikTokWebview;
import video_downloader.video.downloader.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import video_downloader.video.downloader.facebookstorysaver.FacebookPrivateWebview;
import video_downloader.video.downloader.hashtagexplore.ExploreHashtagsActivity;
import video_downloader.video.downloader.hashtagsfinder.activities.HashTagActivity;
import video_downloader.video.downloader.moreapps.activity.NativeBannerAppsActivity;

/**
 * One listener per card. The index, fixed at construction, picks the activity to start.
 */
public final class CardClickListener implements View.OnClickListener {
   public final int index;
   public final ExtraFeaturesFragment fragment;
   
        public CardClickListener(ExtraFeaturesFragment fragment,int index){
            this.index = index;
            this.fragment =fragment;
        }
        @Override
        public final void onClick(View v) {
            // Indices 0, 2 and 4 also call showAdmobAds after starting their activity, while the
            // others do not. Any index other than 0 to 4 and 6 to 8 opens NativeBannerAppsActivity.
            switch (index) {
                case ExtraFeaturesFragment.defaultIndex: // Case for bulk downloader
                    // If the fragment is detached when the card is clicked, requireActivity throws
                    // IllegalStateException before the Intent is built.
                    fragment.startActivity(new Intent(fragment.requireActivity(), InstagramBulkDownloaderSearch.class));
                    fragment.showAdmobAds();
                    break;
                case 1: // Case for followers list
                      fragment.startActivity(new Intent(fragment.requireActivity(), InstagramFollowersList.class));
                      break;
                case 2: // Case for hashtag generator
                    fragment.startActivity(new Intent(fragment.requireActivity(), HashTagActivity.class));
                    fragment.showAdmobAds();
                    break;

                case 3: // Case for hashtag explorer
                    fragment.startActivity(new Intent(fragment.requireActivity(), ExploreHashtagsActivity.class));
                    break;
                case 4: // Case for live wallpapers
                    fragment.startActivity(new Intent(fragment.requireActivity(), MainActivityLivewallpaper.class));
                    fragment.showAdmobAds();
                    break;

                case 6: // Case for the TikTok browser
                    fragment.startActivity(new Intent(fragment.requireActivity(), TikTokWebview.class));
                    break;
                case 7: // Case for the Facebook private browser
                    fragment.startActivity(new Intent(fragment.requireActivity(), FacebookPrivateWebview.class));
                    break;
                case 8: // Case for the in-app browser
                    fragment.startActivity(new Intent(fragment.requireActivity(), ActivityWebView.class));
                    break;
                default: // Case for more apps, also any other index
                    fragment.startActivity(new Intent(fragment.requireActivity(), NativeBannerAppsActivity.class));
                    break;
            }
        }
}

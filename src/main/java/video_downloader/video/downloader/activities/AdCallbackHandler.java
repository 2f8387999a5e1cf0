/*
 * Routes the shown, failed and dismissed events of full-screen ads for several owners through one
 * callback class: kind picks the branch and target holds the owner. Interstitial owners share the
 * static AdManager.interstitialAd slot. On dismissal, kinds 1 to 4 clear that slot and load the
 * next interstitial for the owner's activity, while kind 0 hands control to
 * MainActivity.passIntent without reloading. The app-open path sets the static
 * AppOpenManager.isShowingAd flag on show and clears it on dismissal before it fetches a new ad.
 */
package video_downloader.video.downloader.activities;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdManager;
import app.extrafeatures.ExtraFeaturesFragment;
import video_downloader.video.downloader.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import video_downloader.video.downloader.fragments.DownloadMainFragment;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;
import video_downloader.video.downloader.utils.AppOpenManager;

// kind selects the owner this callback serves; 5 and above is the app-open manager.
public final class AdCallbackHandler
extends FullScreenContentCallback {
    /**
     * On dismissal, target is cast by kind: 0 to MainActivity, 1 to ExtraFeaturesFragment, 2 to
     * MainActivityLivewallpaper, 3 to DownloadMainFragment, 4 to InstaFbStatusFragment; a mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AdCallbackHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                // Kind 0 frees the shared slot once its ad is on screen, so the slot reads null
                // while the ad shows.
                AdManager.interstitialAd = null;
                return;
            }
            case 5: {
                AppOpenManager.isShowingAd = true;
                return;
            }
        }
        super.onAdShowedFullScreenContent();
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.kind) {
            case 5: {
                // Kind 5 ignores show failures, so isShowingAd keeps its value and no new ad is
                // fetched.
                return;
            }
        }
        super.onAdFailedToShowFullScreenContent(adError);
    }

    public final void onAdDismissedFullScreenContent() {
        Object currentTarget = this.target;
        switch (this.kind) {
            case 4: {
                super.onAdDismissedFullScreenContent();
                AdManager.interstitialAd = null;
                AdManager.loadInterstitial(((InstaFbStatusFragment)currentTarget).myselectedActivity);
                return;
            }
            case 3: {
                super.onAdDismissedFullScreenContent();
                AdManager.interstitialAd = null;
                AdManager.loadInterstitial(((DownloadMainFragment)currentTarget).myselectedActivity);
                return;
            }
            case 2: {
                super.onAdDismissedFullScreenContent();
                AdManager.interstitialAd = null;
                AdManager.loadInterstitial((MainActivityLivewallpaper)currentTarget);
                return;
            }
            case 1: {
                super.onAdDismissedFullScreenContent();
                AdManager.interstitialAd = null;
                AdManager.loadInterstitial(((ExtraFeaturesFragment)currentTarget).requireActivity());
                return;
            }
            case 0: {
                ((MainActivity)currentTarget).passIntent();
                AdManager.interstitialAd = null;
                return;
            }
        }
        // Every kind outside 0 to 4 reaches this path, including negatives, so target must be an
        // AppOpenManager.
        AppOpenManager appOpenManager = (AppOpenManager)currentTarget;
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }
}

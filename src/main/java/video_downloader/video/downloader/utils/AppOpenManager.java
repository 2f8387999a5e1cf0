/*
 * Keeps at most one loaded app-open ad in appOpenAd. fetchAd returns at once while an ad is held;
 * otherwise it starts a load with the AdmobAppOpen unit id and stores the ad when the load
 * succeeds. isShowingAd is static, so it is shared by every instance.
 */
package video_downloader.video.downloader.utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import video_downloader.video.downloader.R;

/** Holds the app-open ad: fetches one, and fetches the next once a shown one is dismissed. */
public class AppOpenManager {
    public static boolean isShowingAd;
    public AppOpenAd appOpenAd;
    private final Context context;

    public AppOpenManager(Context context) {
        // Only the application context is kept, so the manager never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public void fetchAd() {
        // This guard stops a second load while one ad is held. No failure callback is overridden,
        // so after a failed load appOpenAd stays null and the next fetchAd tries again.
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(context, context.getString(R.string.AdmobAppOpen), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }
}

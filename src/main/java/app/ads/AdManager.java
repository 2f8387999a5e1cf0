/*
 * Serves AdMob ads: one cached interstitial in the static interstitialAd slot, and an adaptive
 * banner inside the admob_banner frame. loadInterstitial fills the slot through
 * InterstitialLoadCallback, the show methods use the ad in it, and FullScreenCallback empties the
 * slot and reloads after a show. Every load and show also requires NJT.COX to return true.
 */
package app.ads;

import app.dispatch.AdConfig;
import app.dispatch.AdConfigHolder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.i0_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlinx.coroutines.NJT;

import ads.AdPolicy;
import state.InterstitialCounter;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.AdCallbackHandler;
import video_downloader.video.downloader.activities.MainActivity;
import video_downloader.video.downloader.activities.MainAdListener;

public abstract class AdManager {

    /**
     * Set by InterstitialLoadCallback on a successful load and cleared by the callbacks on a load
     * failure, a show or a dismissal; null means no ad is ready.
     */
    public static InterstitialAd interstitialAd;

    public static void initialize(Context context) {
        MobileAds.initialize(context, new AdInitListener());
    }

    public static void loadInterstitial(Context context) {
        if (interstitialAd == null) {
            boolean blocked = !AdPolicy.isAllowed(context);
            if (NJT.COX(context) && !blocked) {
                AdRequest adRequest = new AdRequest.Builder().build();
                String adUnitId = context.getString(R.string.AdmobInterstitial);
                InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadCallback());
            }
        }
    }

    public static void showInterstitial(Context context) {
        if (AdPolicy.isAllowed(context) && NJT.COX(context)) {
            // The counter rises on every allowed call, before the test. With the default token 5,
            // calls 1 to 4 show nothing and call 5 shows (5 % 5 == 0). A stored token of 0 makes
            // the modulo throw ArithmeticException.
            InterstitialCounter.counter++;
            SharedPreferences prefs = context.getSharedPreferences("app_ads_pref", Context.MODE_PRIVATE);
            int token = prefs.getInt("interstitial_token", 5);
            // Only every token-th call shows an ad
            if (InterstitialCounter.counter % token == 0) {
                if (interstitialAd != null) {
                    interstitialAd.show((Activity) context);
                    interstitialAd.setFullScreenContentCallback(new FullScreenCallback(context, 1));
                } else {
                    // On a due turn with no ad ready, only a load starts. That turn is spent, and
                    // the next show waits until the counter reaches the next multiple of token.
                    loadInterstitial(context);
                }
            }
        }
    }

    /**
     * Shows any ready ad with no counter and no AdPolicy check, and the caller's handler, not
     * FullScreenCallback, receives the show events. Any exception, such as the Activity cast
     * failing, is swallowed.
     */
    public static void showInterstitialWithCallback(Context context, AdCallbackHandler handler) {
        try {
            AdConfig config = AdConfigHolder.config;
            int token = i0_2.aux;

            SharedPreferences prefs = context.getSharedPreferences("isaver_max_pref", 0);
            SharedPreferences.Editor editor = prefs.edit();
            // A stored is_pro of true in isaver_max_pref blocks this interstitial; a missing key
            // counts as false.
            boolean isPro = prefs.getBoolean("is_pro", false);
            Boolean bool = isPro;

            if (!bool.booleanValue() && NJT.COX(context)) {
                if (interstitialAd != null) {
                    interstitialAd.show((Activity) context);
                    interstitialAd.setFullScreenContentCallback(handler);
                } else {
                    loadInterstitial(context);
                }
            }
        } catch (Exception ignored) {
        }
    }

    public static void showBanner(Activity activity) {
        boolean blocked = !AdPolicy.isAllowed(activity);

        // When ads are not allowed, both the admob_banner frame and banner_ad_container are
        // hidden, so no empty space is left.
        if (!blocked && NJT.COX(activity)) {
            AdView adView = new AdView(activity);
            String adUnitId = activity.getString(R.string.AdmobBanner);
            adView.setAdUnitId(adUnitId);

            AdSize adSize = getAdSize(activity);
            adView.setAdSize(adSize);

            FrameLayout adContainer = activity.findViewById(R.id.admob_banner);
            adContainer.addView(adView);

            // Only a MainActivity host gets a load listener; other activities load the banner
            // without one.
            if (activity instanceof MainActivity) {
                adView.setAdListener(new MainAdListener((MainActivity) activity));
            }
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        } else {
            ((FrameLayout) activity.findViewById(R.id.admob_banner))
                    .setVisibility(View.GONE);

            ((FrameLayout) activity.findViewById(R.id.banner_ad_container))
                    .setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("deprecation")
    private static AdSize getAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to dp for the adaptive size: 1080 px at density
        // 2.75 gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }
}

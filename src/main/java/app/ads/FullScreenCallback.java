/*
 * Handles full-screen events for an interstitial shown by AdManager.showInterstitial, so the
 * static slot never offers the same ad twice. Showing empties the slot, and a dismissal or a show
 * failure empties it and starts loading the next ad.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * Both cases of every switch run the same steps, so mode does not change behavior.
     */
    public final int mode;
    /**
     * Used for the follow-up load; it is the Context that AdManager was asked to show in.
     */
    public final Context context;

    public FullScreenCallback(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (mode) {
            case 0:
                super.onAdDismissedFullScreenContent();
                AdManager.interstitialAd = null;
                AdManager.loadInterstitial(context);
                break;
            default:
                super.onAdDismissedFullScreenContent();
                AdManager.interstitialAd = null;
                AdManager.loadInterstitial(context);
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (mode) {
            case 0:
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager.interstitialAd = null;
                AdManager.loadInterstitial(context);
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager.interstitialAd = null;
                AdManager.loadInterstitial(context);
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The slot is cleared as soon as the ad shows, so a show call made during the ad finds
        // null and starts a load instead.
        switch (mode) {
            case 0:
                AdManager.interstitialAd = null;
                break;
            default:
                AdManager.interstitialAd = null;
                break;
        }
    }
}

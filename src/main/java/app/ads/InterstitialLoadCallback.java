/*
 * Publishes the result of AdManager.loadInterstitial into AdManager.interstitialAd. A loaded ad
 * fills the slot for the show methods, and a failed load leaves it null so that the next load call
 * tries again.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        AdManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitial) {
        super.onAdLoaded(interstitial);
        AdManager.interstitialAd = interstitial;
    }
}

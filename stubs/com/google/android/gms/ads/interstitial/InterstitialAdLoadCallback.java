// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (play-services-ads is not served): the result of a load;
// the base methods do nothing, as in the SDK.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}

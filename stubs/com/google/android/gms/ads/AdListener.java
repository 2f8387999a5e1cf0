// Stand-in for Google Mobile Ads' AdListener (play-services-ads is not served): banner events; the base methods do
// nothing, as in the SDK.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}

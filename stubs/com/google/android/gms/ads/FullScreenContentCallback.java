// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads is not served): the events of a shown
// full-screen ad; the base methods do nothing, as in the SDK.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}

// Stand-in for Google Mobile Ads' NativeAd (play-services-ads is not served): the assets of a native ad. Here no native
// ad ever loads (no fill), so no instance exists; the type carries the getters the app's template reads.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getStore();

    public abstract String getAdvertiser();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Double getStarRating();

    public abstract Image getIcon();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

package app.extrafeatures;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import adstyles.NativeAdStyles;

/**
 * Ad loader callback for a native ad. It reveals the ad card and template, then hands the ad to
 * the template.
 */
public final class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
   public final ExtraFeaturesFragment fragment;


   @Override
   public final void onNativeAdLoaded(NativeAd ad) {
      ExtraFeaturesFragment extra = this.fragment;
      extra.binding.nativeSmallCard.setVisibility(View.VISIBLE);
      extra.binding.adTemplate.setVisibility(View.VISIBLE);
      
      // A new (default) style is set on the template before the ad itself, as DownloaderDispatcher
      // mode 24 built it.
      NativeAdStyles styles = new NativeAdStyles();
      extra.binding.adTemplate.setStyles(styles);
      extra.binding.adTemplate.setNativeAd(ad);
   }

   public NativeAdLoadedHandler(ExtraFeaturesFragment extraFeaturesFragment) {
      this.fragment = extraFeaturesFragment;
   }
}

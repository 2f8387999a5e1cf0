/*
 * Custom FrameLayout that inflates a native-ad template and binds a Google Mobile Ads NativeAd
 * into it. The constructor takes the layout from the gnt_template_type attribute, defaults to the
 * medium template, and inflates it into itself. onFinishInflate then finds the child views by id.
 * setNativeAd registers those views with the NativeAdView, fills the text, rating and icon, and
 * hands the ad over last.
 */
package video_downloader.video.downloader.ads.nativead;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import adstyles.NativeAdStyles;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;


import video_downloader.video.downloader.R;

public class TemplateView extends FrameLayout {
    public NativeAdView adView;
    public TextView bodyView;
    public Button callToActionButton;
    public TextView headlineView;
    public ImageView iconView;
    public MediaView mediaView;
    public int layoutResId;
    public RatingBar ratingBar;
    public TextView secondaryView;
    public NativeAdStyles style;

    public TemplateView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TemplateView, 0, 0);
        try {
            this.layoutResId = typedArray.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view);
        } finally {
            // Recycling in finally returns the TypedArray even if the lookup throws.
            typedArray.recycle();
        }
        ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutResId, this);
    }

    public NativeAdView getNativeAdView() {
        return this.adView;
    }

    /**
     * Returns an empty string for any layout other than the two built-in templates, such as a
     * custom gnt_template_type.
     */
    public String getTemplateTypeName() {
        int layout = this.layoutResId;
        if (layout == R.layout.gnt_medium_template_view) {
            return "medium_template";
        }
        if (layout == R.layout.gnt_small_template_view) {
            return "small_template";
        }
        return "";
    }

    public void setNativeAd(NativeAd nativeAd) {
        // The SDK getters can return null; TextUtils.isEmpty and the null checks below treat null
        // as absent.
        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();
        this.adView.setCallToActionView(this.callToActionButton);
        this.adView.setHeadlineView(this.headlineView);
        this.adView.setMediaView(this.mediaView);
        this.secondaryView.setVisibility(View.VISIBLE);
        // Show the store only when there is a store and no advertiser.
        if (!TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser)) {
            this.adView.setStoreView(this.secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            this.adView.setAdvertiserView(this.secondaryView);
            store = advertiser;
        } else {
            store = "";
        }
        this.headlineView.setText(headline);
        this.callToActionButton.setText(callToAction);
        // A positive rating takes the secondary slot: the text hides and the rating bar shows. A
        // null or zero rating shows the text instead.
        if (starRating != null && starRating.doubleValue() > 0.0) {
            this.secondaryView.setVisibility(View.GONE);
            this.ratingBar.setVisibility(View.VISIBLE);
            this.ratingBar.setRating(starRating.floatValue());
            // The store or advertiser view stays registered above even when hidden here.
            this.adView.setStarRatingView(this.ratingBar);
        } else {
            this.secondaryView.setText(store);
            this.secondaryView.setVisibility(View.VISIBLE);
            this.ratingBar.setVisibility(View.GONE);
        }
        if (icon != null) {
            this.iconView.setVisibility(View.VISIBLE);
            this.iconView.setImageDrawable(icon.getDrawable());
        } else {
            this.iconView.setVisibility(View.GONE);
        }
        // bodyView is null when the template has no R.id.body, and the body text is then dropped.
        if (this.bodyView != null) {
            this.bodyView.setText(body);
            this.adView.setBodyView(this.bodyView);
        }
        // The ad is set last, after every asset view is registered.
        this.adView.setNativeAd(nativeAd);
    }

    public void setStyles(NativeAdStyles nativeAdStyles) {
        this.style = nativeAdStyles;
        // getClass throws NullPointerException for a null style, before the view is redrawn and
        // laid out again.
        nativeAdStyles.getClass();
        this.invalidate();
        this.requestLayout();
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        // Every id except body is dereferenced later; ratingBar is dereferenced right below.
        this.adView = this.findViewById(R.id.native_ad_view);
        this.headlineView = this.findViewById(R.id.primary);
        this.secondaryView = this.findViewById(R.id.secondary);
        this.bodyView = this.findViewById(R.id.body);
        this.ratingBar = this.findViewById(R.id.rating_bar);
        // Disabled so the bar shows the ad's rating without taking touches.
        this.ratingBar.setEnabled(false);
        this.callToActionButton = this.findViewById(R.id.cta);
        this.iconView = this.findViewById(R.id.icon);
        this.mediaView = this.findViewById(R.id.media_view);
    }
}

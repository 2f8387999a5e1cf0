// Stand-in for Google Mobile Ads' MediaView (play-services-ads is not served): the view of a native ad's media; it
// stays empty, since no ad loads here.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

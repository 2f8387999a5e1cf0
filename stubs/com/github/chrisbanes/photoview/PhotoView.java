// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, JitPack only, not served): an ImageView, whose
// setImageBitmap app/dispatch/TaskRunnable.kt (kind 20, the image preview) calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No pinch-zoom or pan here, unlike PhotoView.
 */
public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

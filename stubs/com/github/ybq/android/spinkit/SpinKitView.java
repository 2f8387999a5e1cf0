// Stand-in for com.github.ybq.android.spinkit.SpinKitView of Android-SpinKit (com.github.ybq:Android-SpinKit, not
// served): a plain indeterminate progress spinner in its place.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Shows the platform spinner; SpinKit's animated styles are not drawn.
 */
public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}

// Stand-in for OneSignal's OneSignalBounceInterpolator (OneSignal is not served), which
// app/task/DelayedActionRunner.kt (kind 2) uses; here it is linear.
package com.onesignal;

import android.view.animation.Interpolator;

public class OneSignalBounceInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input;
    }
}

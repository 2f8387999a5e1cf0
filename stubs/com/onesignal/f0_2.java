// Stand-in for OneSignal's OneSignalBounceInterpolator (OneSignal is not served), under the name that
// app/task/DelayedActionRunner.kt (kind 2) gives it; here it is linear.
package com.onesignal;

import android.view.animation.Interpolator;

public class f0_2 implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return input;
    }
}

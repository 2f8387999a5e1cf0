// Stand-in for OneSignal's OSViewUtils.dpToPx (OneSignal is not served), which
// app/task/DelayedActionRunner.kt (kind 2) calls.
package com.onesignal;

import android.content.res.Resources;

public final class OSViewUtils {
    private OSViewUtils() {
    }

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

// Stand-in for OneSignal's OSViewUtils.dpToPx (OneSignal is not served), under the name that
// app/task/DelayedActionRunner.kt (kind 2) gives it.
package com.onesignal;

import android.content.res.Resources;

public final class o {
    private o() {
    }

    public static int Ahx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

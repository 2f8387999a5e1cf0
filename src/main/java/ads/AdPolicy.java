/*
 * Decides from one stored preference flag whether ads may be shown.
 */
package ads;

import android.content.Context;

/** Ads and the ad settings are for users who have not bought the subscription. */
public final class AdPolicy {
    private AdPolicy() {
    }

    /**
     * Uses private mode 0. A missing "is_pro" reads as false, so ads are allowed.
     */
    public static boolean isAllowed(Context context) {
        return !context.getSharedPreferences("isaver_max_pref", 0).getBoolean("is_pro", false);
    }
}

package kotlinx.coroutines;

import android.app.Activity;
import android.content.Context;

import ads.AdPolicy;
import network.NetworkHelper;

/** The app's static helpers (the decompiled code names this class so). */
public final class NJT {
    private NJT() {
    }

    /** Whether ads may be shown: only to users who have not bought the subscription. */
    public static boolean COX(Context context) {
        return AdPolicy.isAllowed(context);
    }

    /** Glide's request manager for this screen. */
    public static com.bumptech.glide.RequestManager coMY(Context context) {
        return com.bumptech.glide.Glide.with(context);
    }

    /** Whether the device is online, so that an interstitial can be fetched and shown. */
    public static boolean COZ(Activity activity) {
        return new NetworkHelper(activity).isConnected();
    }
}

/*
 * Ad listener for MainActivity that, when an ad fails to load, lets the base AdListener run first
 * and then shows the load error's message in a short toast over the activity.
 */
package video_downloader.video.downloader.activities;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class MainAdListener extends AdListener {
    public final MainActivity activity;

    public MainAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Toast.makeText(activity, loadAdError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

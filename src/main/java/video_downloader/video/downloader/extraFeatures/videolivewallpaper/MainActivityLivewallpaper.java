/*
 * Loads an interstitial as soon as the screen is created so one is ready when the set button is
 * tapped. That tap starts the live-wallpaper chooser and then asks AdManager to show the ad with
 * AdCallbackHandler kind 2 as its callback; back just finishes the screen.
 */
package video_downloader.video.downloader.extraFeatures.videolivewallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;

import app.ads.AdManager;
import app.dispatch.BaseActivity;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.AdCallbackHandler;

/**
 * The live-wallpaper card's screen: a button opens the system's live-wallpaper picker, and an
 * interstitial (AdCallbackHandler kind 2, which loads the next one when it is dismissed) shows on
 * the way there.
 */
public class MainActivityLivewallpaper extends BaseActivity {

    /** Read by the battery-optimisation dialog's button before it opens the settings screen. */
    public static int status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_wallpaper);
        AdManager.loadInterstitial(this);
        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
        findViewById(R.id.set_live_wallpaper).setOnClickListener(view -> {
            // The chooser is started before the ad is requested, so the ad shows while the picker
            // is opening.
            startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
            AdManager.showInterstitialWithCallback(this, new AdCallbackHandler(this, 2));
        });
    }
}

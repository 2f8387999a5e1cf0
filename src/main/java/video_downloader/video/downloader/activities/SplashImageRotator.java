/*
 * Runs one of two splash-screen jobs, chosen by index. Index 0 builds the shared user agent and,
 * if AdPolicy allows it, asks the activity to fetch its app data. Any other index animates the
 * loading images: it tints the previous image back, highlights the next one, moves loaderIndex on,
 * and posts itself again after 300 ms.
 */
package video_downloader.video.downloader.activities;

import android.os.Handler;
import android.widget.ImageView;

import java.util.ArrayList;

import ads.AdPolicy;
import androidx.core.content.ContextCompat;
import utils.ToastHelper;
import video_downloader.video.downloader.R;

public final class SplashImageRotator implements Runnable {
    public final SplashActivity activity;
    public final int index;

    public SplashImageRotator(SplashActivity splashActivity, int index) {
        this.index = index;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.index) {
            case 0:
                try {
                    // The user agent is built before the data fetch, so it is already set on
                    // ToastHelper before getAppDataFromAdminPanel runs.
                    ToastHelper.userAgent = ToastHelper.createUserAgent();
                    System.out.println("mysjdjhdjkh useragent=" + ToastHelper.getUserAgent());
                    if (AdPolicy.isAllowed(splashActivity)) {
                        splashActivity.getAppDataFromAdminPanel();
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            default:
                // highlight the next image in turn and schedule the following step
                ImageView imageView = splashActivity.highlightedImage;
                if (imageView != null) {
                    imageView.setColorFilter(ContextCompat.getColor(splashActivity, R.color.colorMainDark));
                }
                ArrayList<ImageView> loaderImages = splashActivity.loaderImages;
                // loaderIndex must be a valid position. An empty loaderImages list throws here.
                ImageView nextImage = loaderImages.get(splashActivity.loaderIndex);
                nextImage.setColorFilter(ContextCompat.getColor(splashActivity, R.color.grey_10));
                splashActivity.highlightedImage = nextImage;
                // Wraps around after the last image. With 3 images, index 2 becomes 3, which is
                // greater than 2, so it resets to 0.
                if (++splashActivity.loaderIndex > loaderImages.size() - 1) {
                    splashActivity.loaderIndex = 0;
                }
                // new Handler() binds to the calling thread's Looper. Each run posts the next one,
                // so once started the rotation keeps going by itself.
                new Handler().postDelayed(new SplashImageRotator(splashActivity, 1), 300);
                return;
        }
    }
}

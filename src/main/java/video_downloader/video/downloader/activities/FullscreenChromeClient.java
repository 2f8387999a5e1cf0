/*
 * Lets a WebView page enter and leave full-screen video on the ActivityWebView screen, and mirrors
 * page load progress into that screen's progress bar and toolbar title. onShowCustomView saves the
 * window's system UI flags and requested orientation, lays the page's view over the whole decor
 * view and hides the toolbar. onHideCustomView removes that view and restores exactly those saved
 * values, so each hide depends on an earlier matching show.
 */
package video_downloader.video.downloader.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import video_downloader.video.downloader.R;

public final class FullscreenChromeClient extends WebChromeClient {
    public final ActivityWebView activity;
    public View customView;
    public CustomViewCallback customViewCallback;
    public int savedOrientation, savedUiVisibility;

    public FullscreenChromeClient(ActivityWebView activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // Returns the poster only while a full-screen view is attached; outside full screen it
        // returns null.
        if (this.customView == null) {
            return null;
        }
        return BitmapFactory.decodeResource(this.activity.getApplicationContext().getResources(), R.drawable.video_poster);
    }

    @Override
    public final void onHideCustomView() {
        ActivityWebView activity = this.activity;
        ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
        this.customView = null;
        activity.getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);
        activity.setRequestedOrientation(this.savedOrientation);
        // The saved callback tells the WebView the full-screen view is gone; clearing it and
        // customView lets the next show start fresh.
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
        activity.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        ActivityWebView activityWebView = this.activity;
        // The bar is shifted by 10, so a report of 0 shows 10 and a report of 95 asks for 105,
        // which ProgressBar clamps to its maximum.
        activityWebView.progressBar.setProgress(progress + 10);
        if (progress >= 100) {
            activityWebView.toolbar.setTitle(view.getTitle());
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        // A second show request while one is active closes the current view instead and returns
        // without attaching the new view or keeping its callback.
        if (this.customView != null) {
            onHideCustomView();
            return;
        }
        this.customView = view;
        view.setBackgroundColor(Color.BLACK);
        ActivityWebView activity = this.activity;
        this.savedUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        this.savedOrientation = activity.getRequestedOrientation();
        this.customViewCallback = customViewCallback;
        ((FrameLayout) activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Immersive fullscreen: hide navigation and status bars
        activity.getWindow().getDecorView().setSystemUiVisibility(3846);
        activity.toolbar.setVisibility(View.GONE);
    }
}

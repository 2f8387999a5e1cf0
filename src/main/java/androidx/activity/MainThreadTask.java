/*
 * Runs a small main-thread reaction chosen by mode: a page-error toast in the browser for 19, an
 * error log line for 20 and 21, or a hashtag-search update for 25. Any other mode does nothing.
 */
package androidx.activity;

import androidx.appcompat.widget.HashtagSearch;

import app.typeface.tasks.TaskRunnable;

/**
 * The app's Runnable posted to the main thread as {@code new MainThreadTask(owner, mode)}. Mode 25: a
 * hashtag search (app.typeface.tasks.TaskRunnable kind 7) has added one keyword's results, and the search's
 * owner is told to show them (HashtagSearch.onUpdate).
 */
public final class MainThreadTask implements Runnable {
    public final Object owner;
    public final int mode;

    public MainThreadTask(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void run() {
        // owner must have the type that the chosen mode casts it to, or run throws
        // ClassCastException.
        switch (this.mode) {
            case 19:
                // The in-app browser's page reported an error (app.web.WebErrorBridge).
                com.bumptech.glide.BrowserActivity browser = ((app.web.WebErrorBridge) this.owner).owner;
                utils.ToastHelper.showToast(browser, browser.getString(video_downloader.video.downloader.R.string.page_error));
                return;
            case 20:
            case 21:
                // app.web.BridgeErrorLogger (20) and app.web.ErrorBridge (21), which know no screen.
                android.util.Log.e(this.owner.getClass().getSimpleName(), "page script error");
                return;
            case 25:
                ((HashtagSearch) ((TaskRunnable) this.owner).target).onUpdate.run();
                return;
            default:
                return;
        }
    }
}

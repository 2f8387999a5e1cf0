/*
 * Searches hashtags keyword by keyword off the main thread. Each search call stores its update
 * callback in onUpdate and starts a new thread that runs TaskRunnable kind 7 over the keywords.
 * When that returns, the thread posts the done callback to the main-thread handler.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.typeface.tasks.TaskRunnable;
import http.HttpClient;

/**
 * The app's hashtag search (under a library package name): asks Instagram's tag search for each
 * keyword and collects the hashtags found with their post counts. httpClient fetches, mainHandler is the main
 * thread's handler that the results are announced on.
 */
public final class HashtagSearch {
    public final HttpClient httpClient;
    public final Handler mainHandler;
    /** What the current search announces after each keyword's results (androidx.activity.MainThreadTask mode 25). */
    public Runnable onUpdate;

    public HashtagSearch(Context context) {
        // One HttpClient is made per instance and shared by every search started from it.
        this.httpClient = new HttpClient(context);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * On a background thread, app.typeface.tasks.TaskRunnable kind 7 searches: each keyword loses
     * every '#' and space, its results are appended to results, onUpdate is posted after each
     * keyword and 2000 ms pass before the next; onDone is posted at the end.
     */
    public void search(List<String> keywords, List results, Runnable onUpdate, Runnable onDone) {
        // The callback is kept on the instance rather than handed to the worker. A second search
        // started before the first ends therefore replaces the callback that both threads announce
        // through.
        this.onUpdate = onUpdate;
        new Thread(() -> {
            new TaskRunnable(this, 7, keywords, results).run();
            // onDone is posted only after run returns normally. If run throws, the thread ends and
            // onDone is never posted.
            mainHandler.post(onDone);
        }).start();
    }
}

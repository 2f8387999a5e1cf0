/*
 * Routes the string returned by a page script to one of nine download screens, chosen by
 * switchIndex: 0 to 7 each have their own branch, and any other value takes the default. Each
 * branch unwraps the runnable to reach a RequestWrapper whose owner is the screen, and ignores
 * results that do not contain "http". On a usable link it empties the shared handler, starts at
 * most one FileDownloader download guarded by a flag on the screen, and then tells the screen it
 * is finished. Each screen class must match its index, or the owner cast throws.
 */
package video_downloader.video.downloader.activities;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.appcompat.widget.MultiTaskRunnable;

import java.util.ArrayList;

import util.FileDownloader;
import logging.AppLogger;
import app.webview.ScriptResultCallback;
import app.typeface.tasks.TaskRunnable;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;
import app.web.RequestWrapper;

/**
 * Receives the string a WebView script evaluation returns. switchIndex decides which webview class
 * the wrapped runnable's target must hold, and a mismatch fails at the cast with
 * ClassCastException. The string is the JSON value that the WebView gives, read as plain text first.
 */
public final class DownloadLinkCallback implements ValueCallback {
    /**
     * Every success path calls removeCallbacksAndMessages(null) on this handler, which drops
     * everything posted to it, not just this callback's own posts.
     */
    public final Handler handler;
    /**
     * Usually a TaskRunnable whose target is a RequestWrapper. For switchIndex 5 it is instead a
     * MultiTaskRunnable whose first field is a ScriptResultCallback.
     */
    public final Runnable runnable;
    public final int switchIndex;

    public DownloadLinkCallback(Runnable runnable, Handler handler, int switchIndex) {
        this.switchIndex = switchIndex;
        this.runnable = runnable;
        this.handler = handler;
    }

    @Override
    public final void onReceiveValue(Object result) {
        // The raw value goes through scriptResult before any branch sees it. Because of the String
        // cast here, a non-String raw value throws before the switch runs.
        result = utils.ToastHelper.scriptResult((String) result);
        Handler handler = this.handler;
        Runnable runnable = this.runnable;
        switch (this.switchIndex) {
            case 0:
                TaskRunnable taskRunnable = (TaskRunnable) runnable;
                String str = (String) result;
                RequestWrapper requestWrapper = (RequestWrapper) taskRunnable.target;
                AppLogger.log("binding.progressBar reciveing data download ", str, TikTokDownloadWebview.TAG);
                // A null result, or one without "http", returns with the handler untouched, so
                // anything still posted on it keeps running.
                if (str == null || !str.contains("http")) {
                    return;
                }
                TikTokDownloadWebview tikTokDownloadWebview = (TikTokDownloadWebview) requestWrapper.owner;
                Log.e(TikTokDownloadWebview.TAG, "binding.progressBar reciveing data http ".concat(str));
                // The handler is emptied before the download starts, so nothing queued earlier can
                // run once a link has been found.
                handler.removeCallbacksAndMessages(null);
                // This screen is guarded by saved rather than started. A second matching result
                // skips the download, but finish() still runs every time.
                if (!tikTokDownloadWebview.saved) {
                    // The name argument is "Tiktok_" plus the current time in milliseconds, for
                    // example Tiktok_1234 at 1234 ms, with ".mp4" passed as a separate argument.
                    FileDownloader.download(tikTokDownloadWebview, str, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    tikTokDownloadWebview.saved = true;
                }
                tikTokDownloadWebview.finish();
                return;
            case 1:
                TaskRunnable taskRunnable2 = (TaskRunnable) runnable;
                String str2 = (String) result;
                RequestWrapper requestWrapper2 = (RequestWrapper) taskRunnable2.target;
                AppLogger.log("binding.progressBar reciveing data download ", str2, FacebookDownloadCloudBypassWebview_method_2.TAG);
                // Same check as case 0, but written as a positive test. Nothing happens for null
                // or for text without "http".
                if (str2 != null && str2.contains("http")) {
                    Log.e(FacebookDownloadCloudBypassWebview_method_2.TAG, "binding.progressBar reciveing data http ".concat(str2));
                    handler.removeCallbacksAndMessages(null);
                    FacebookDownloadCloudBypassWebview_method_2 facebookDownloadCloudBypassWebview_method_2 = (FacebookDownloadCloudBypassWebview_method_2) requestWrapper2.owner;
                    // started limits this screen to one download, while onDownloadFinished runs
                    // for every matching result.
                    if (!facebookDownloadCloudBypassWebview_method_2.started) {
                        // Facebook results get the prefix "Facebook_" instead of "Tiktok_".
                        FileDownloader.download(facebookDownloadCloudBypassWebview_method_2, str2, "Facebook_" + System.currentTimeMillis(), ".mp4");
                        facebookDownloadCloudBypassWebview_method_2.started = true;
                    }
                    facebookDownloadCloudBypassWebview_method_2.onDownloadFinished();
                }
                return;
            case 2:
                TaskRunnable taskRunnable3 = (TaskRunnable) runnable;
                String str3 = (String) result;
                RequestWrapper requestWrapper3 = (RequestWrapper) taskRunnable3.target;
                AppLogger.log("binding.progressBar reciveing data download ", str3, TikTokDownloadCloudBypassWebview.TAG);
                if (str3 == null || !str3.contains("http")) {
                    return;
                }
                TikTokDownloadCloudBypassWebview tikTokDownloadCloudBypassWebview = (TikTokDownloadCloudBypassWebview) requestWrapper3.owner;
                Log.e(TikTokDownloadCloudBypassWebview.TAG, "binding.progressBar reciveing data http ".concat(str3));
                handler.removeCallbacksAndMessages(null);
                // Guarded by started, the same way as the later branches.
                if (!tikTokDownloadCloudBypassWebview.started) {
                    FileDownloader.download(tikTokDownloadCloudBypassWebview, str3, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    tikTokDownloadCloudBypassWebview.started = true;
                }
                tikTokDownloadCloudBypassWebview.onDownloadFinished();
                return;
            case 3:
                TaskRunnable taskRunnable4 = (TaskRunnable) runnable;
                String str4 = (String) result;
                RequestWrapper requestWrapper4 = (RequestWrapper) taskRunnable4.target;
                AppLogger.log("binding.progressBar reciveing data download ", str4, TikTokDownloadCloudBypassWebview_method_2.TAG);
                // Results without a link leave the handler's pending work in place.
                if (str4 == null || !str4.contains("http")) {
                    return;
                }
                TikTokDownloadCloudBypassWebview_method_2 tikTokDownloadCloudBypassWebview_method_2 = (TikTokDownloadCloudBypassWebview_method_2) requestWrapper4.owner;
                Log.e(TikTokDownloadCloudBypassWebview_method_2.TAG, "binding.progressBar reciveing data http ".concat(str4));
                handler.removeCallbacksAndMessages(null);
                // A repeated result with "http" does not download again, but it does reach
                // onDownloadFinished once more.
                if (!tikTokDownloadCloudBypassWebview_method_2.started) {
                    FileDownloader.download(tikTokDownloadCloudBypassWebview_method_2, str4, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    tikTokDownloadCloudBypassWebview_method_2.started = true;
                }
                tikTokDownloadCloudBypassWebview_method_2.onDownloadFinished();
                return;
            case 4:
                TaskRunnable taskRunnable5 = (TaskRunnable) runnable;
                String str5 = (String) result;
                RequestWrapper requestWrapper5 = (RequestWrapper) taskRunnable5.target;
                TikTokDownloadCloudBypassWebview_method_3 tikTokDownloadCloudBypassWebview_method_3 = (TikTokDownloadCloudBypassWebview_method_3) requestWrapper5.owner;
                Log.e(TikTokDownloadCloudBypassWebview_method_3.TAG, "binding.progressBar reciveing data download " + str5);
                // Collects every accepted candidate, but only the first one is ever downloaded.
                ArrayList arrayList = new ArrayList();
                // the page returns candidate links joined by "@_@"; keep only CDN video links
                for (String str6 : str5.split("@_@")) {
                    if (str6.startsWith("http") && (str6.contains("muscdn.xyz") || str6.contains("tiktokcdn"))) {
                        Log.d("HTML vid", str6);
                        arrayList.add(str6);
                    }
                }
                // Unlike the other branches, when the screen has already started, this returns
                // before onDownloadFinished, so a repeat result does nothing.
                if (tikTokDownloadCloudBypassWebview_method_3.started || arrayList.size() <= 0) {
                    return;
                }
                // Cleared only once a link matched: until then case 11's next read stays queued.
                handler.removeCallbacksAndMessages(null);
                // Only the first link that matches is used, even when several pass the filter.
                FileDownloader.download(tikTokDownloadCloudBypassWebview_method_3, (String) arrayList.get(0), "Tiktok_" + System.currentTimeMillis(), ".mp4");
                tikTokDownloadCloudBypassWebview_method_3.started = true;
                tikTokDownloadCloudBypassWebview_method_3.onDownloadFinished();
                return;
            case 5:
                // Case 5 reaches its wrapper through a ScriptResultCallback's holder, not a
                // TaskRunnable target, so its runnable must be a MultiTaskRunnable.
                MultiTaskRunnable widgetRunnable = (MultiTaskRunnable) runnable;
                String str7 = (String) result;
                ScriptResultCallback scriptResultCallback = (ScriptResultCallback) widgetRunnable.first;
                AppLogger.log("binding.progressBar reciveing data download ", str7, TikTokDownloadCloudBypassWebview_method_4.TAG);
                if (str7 == null || !str7.contains("http")) {
                    return;
                }
                // Here the RequestWrapper comes from the callback's holder. Its owner must be a
                // TikTokDownloadCloudBypassWebview_method_4.
                RequestWrapper requestWrapper6 = scriptResultCallback.holder;
                Log.e(TikTokDownloadCloudBypassWebview_method_4.TAG, "binding.progressBar reciveing data http ".concat(str7));
                // Emptied only after a result containing "http", matching the other single-link
                // branches.
                handler.removeCallbacksAndMessages(null);
                TikTokDownloadCloudBypassWebview_method_4 tikTokDownloadCloudBypassWebview_method_4 = (TikTokDownloadCloudBypassWebview_method_4) requestWrapper6.owner;
                if (!tikTokDownloadCloudBypassWebview_method_4.started) {
                    FileDownloader.download(tikTokDownloadCloudBypassWebview_method_4, str7, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    tikTokDownloadCloudBypassWebview_method_4.started = true;
                }
                tikTokDownloadCloudBypassWebview_method_4.onDownloadFinished();
                return;
            case 6:
                TaskRunnable taskRunnable6 = (TaskRunnable) runnable;
                String str8 = (String) result;
                RequestWrapper requestWrapper7 = (RequestWrapper) taskRunnable6.target;
                AppLogger.log("binding.progressBar reciveing data download ", str8, TikTokDownloadCloudBypassWebview_method_5.TAG);
                if (str8 == null || !str8.contains("http")) {
                    return;
                }
                // The owner must be a TikTokDownloadCloudBypassWebview_method_5 for this index.
                TikTokDownloadCloudBypassWebview_method_5 tikTokDownloadCloudBypassWebview_method_5 = (TikTokDownloadCloudBypassWebview_method_5) requestWrapper7.owner;
                Log.e(TikTokDownloadCloudBypassWebview_method_5.TAG, "binding.progressBar reciveing data http ".concat(str8));
                handler.removeCallbacksAndMessages(null);
                if (!tikTokDownloadCloudBypassWebview_method_5.started) {
                    // This branch alone uses the prefix "Tiktok_video_".
                    FileDownloader.download(tikTokDownloadCloudBypassWebview_method_5, str8, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                    tikTokDownloadCloudBypassWebview_method_5.started = true;
                }
                tikTokDownloadCloudBypassWebview_method_5.onDownloadFinished();
                return;
            case 7:
                TaskRunnable taskRunnable7 = (TaskRunnable) runnable;
                String str9 = (String) result;
                RequestWrapper requestWrapper8 = (RequestWrapper) taskRunnable7.target;
                AppLogger.log("binding.progressBar reciveing data download ", str9, TikTokDownloadCloudBypassWebview_method_6.TAG);
                if (str9 == null || !str9.contains("http")) {
                    return;
                }
                // Index 7 expects a TikTokDownloadCloudBypassWebview_method_6 owner.
                TikTokDownloadCloudBypassWebview_method_6 tikTokDownloadCloudBypassWebview_method_6 = (TikTokDownloadCloudBypassWebview_method_6) requestWrapper8.owner;
                Log.e(TikTokDownloadCloudBypassWebview_method_6.TAG, "binding.progressBar reciveing data http ".concat(str9));
                handler.removeCallbacksAndMessages(null);
                if (!tikTokDownloadCloudBypassWebview_method_6.started) {
                    FileDownloader.download(tikTokDownloadCloudBypassWebview_method_6, str9, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    tikTokDownloadCloudBypassWebview_method_6.started = true;
                }
                tikTokDownloadCloudBypassWebview_method_6.onDownloadFinished();
                return;
            default:
                // Any switchIndex outside 0 to 7 lands here and expects a
                // TikTokDownloadCloudBypassWebview_method_7 owner.
                TaskRunnable taskRunnable8 = (TaskRunnable) runnable;
                String str10 = (String) result;
                RequestWrapper requestWrapper9 = (RequestWrapper) taskRunnable8.target;
                AppLogger.log("binding.progressBar reciveing data download ", str10, TikTokDownloadCloudBypassWebview_method_7.TAG);
                if (str10 == null || !str10.contains("http")) {
                    return;
                }
                TikTokDownloadCloudBypassWebview_method_7 tikTokDownloadCloudBypassWebview_method_7 = (TikTokDownloadCloudBypassWebview_method_7) requestWrapper9.owner;
                Log.e(TikTokDownloadCloudBypassWebview_method_7.TAG, "binding.progressBar reciveing data http ".concat(str10));
                handler.removeCallbacksAndMessages(null);
                // The started flag again limits this screen to a single download.
                if (!tikTokDownloadCloudBypassWebview_method_7.started) {
                    FileDownloader.download(tikTokDownloadCloudBypassWebview_method_7, str10, "Tiktok_" + System.currentTimeMillis(), ".mp4");
                    tikTokDownloadCloudBypassWebview_method_7.started = true;
                }
                tikTokDownloadCloudBypassWebview_method_7.onDownloadFinished();
                return;
        }
    }
}

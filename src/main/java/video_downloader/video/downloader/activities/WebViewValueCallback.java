/*
 * Receives results of JavaScript run in the app's download WebViews and routes them by kind to the
 * owning activity. Most kinds only pass the text and the activity's binding to AppLogger.logData.
 * Kinds 2 and 4 collect Facebook CDN links from the text into the owner's videoUrls. On the first
 * non-empty list they start one .mp4 download and close the activity, using the owner's
 * downloadStarted flag and handler to keep it to one download.
 */
package video_downloader.video.downloader.activities;

import android.util.Log;
import android.webkit.ValueCallback;

import util.FileDownloader;
import logging.AppLogger;
import app.typeface.tasks.TaskRunnable;
import utils.ToastHelper;
import app.web.RequestWrapper;

import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

/**
 * One callback shared by many WebView screens. The kind decides both how payload is cast and what
 * happens. Kinds 0, 1, 3, 6 to 9 and the default need a RequestWrapper whose owner is that kind's
 * activity, kinds 2 and 4 need a MultiTaskRunnable, and kind 5 needs a TaskRunnable. A mismatch throws
 * ClassCastException. In every case result must be a String.
 * It is the JSON value that the WebView gives, read as plain text first.
 */
public final class WebViewValueCallback implements ValueCallback {
    /**
     * Holds whatever object the kind expects (a RequestWrapper, MultiTaskRunnable or TaskRunnable)
     * and is cast again on each call.
     */
    public final Object payload;
    public final int kind;

    @Override
    public final void onReceiveValue(Object result) {
        // The raw WebView value goes through ToastHelper.scriptResult first, and each branch casts
        // the converted value back to String, so a non-String input fails at the first cast.
        result = ToastHelper.scriptResult((String) result);
        Object holder = this.payload;
        switch (this.kind) {
            case 0: {
                // Logging kinds reach the activity through RequestWrapper.owner and pass its
                // binding to logData along with the text.
                TikTokDownloadWebview activity = (TikTokDownloadWebview) ((RequestWrapper) holder).owner;
                AppLogger.logData("binding.progressBar reciveing data ", (String) result, activity.binding);
                return;
            }
            case 1: {
                FacebookDownloadCloudBypassWebview_method_1 activity = (FacebookDownloadCloudBypassWebview_method_1) ((RequestWrapper) holder).owner;
                AppLogger.logData("binding.progressBar reciveing data ", (String) result, activity.binding);
                return;
            }
            case 2: {
                androidx.appcompat.widget.MultiTaskRunnable callbackSource = (androidx.appcompat.widget.MultiTaskRunnable) holder;
                String receivedData = (String) result;
                Log.e("workkkk0", "binding!!.progressBar fbreciving data " + receivedData);
                // The MultiTaskRunnable carries the RequestWrapper in its first field; that
                // wrapper's owner is the activity whose videoUrls list receives the links.
                RequestWrapper request = (RequestWrapper) callbackSource.first;
                for (String url : receivedData.split("@_@")) {
                    if (url.contains("http")) {
                        if (url.startsWith("https://video") && url.contains("fbcdn.net"))
                            ((FacebookDownloadCloudBypassWebview_method_1) request.owner).videoUrls.add(url);
                    }
                }
                FacebookDownloadCloudBypassWebview_method_1 activity = (FacebookDownloadCloudBypassWebview_method_1) request.owner;
                // Links keep being added on later calls, but once downloadStarted is set no second
                // download starts.
                if (activity.downloadStarted)
                    return;
                if (activity.videoUrls != null && activity.videoUrls.size() > 0) {
                    activity.downloadStarted = true;
                    // Passing null removes every pending callback and message on the activity's
                    // handler, so nothing queued there runs after the download begins.
                    activity.handler.removeCallbacksAndMessages(null);
                    // The list is replaced by the result of prepareLinks and only its first entry
                    // is downloaded. It is named Facebook_ plus the time in milliseconds, an
                    // underscore and ToastHelper.videoNamePart of that link.
                    activity.videoUrls = ToastHelper.prepareLinks(activity.videoUrls);
                    FileDownloader.startDownload(activity, (String) activity.videoUrls.get(0), "Facebook_" + System.currentTimeMillis() + "_" + ToastHelper.videoNamePart((String) activity.videoUrls.get(0)), ".mp4");
                    // The progress dialog may never have been created or may already be hidden,
                    // hence both checks before dismissing.
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    // The screen is closed once the download has been handed to FileDownloader.
                    activity.finish();
                    return;
                }
                // A null or empty list returns without downloading, so a later call that brings
                // links can still start one.
                return;
            }
            case 3: {
                FacebookDownloadCloudBypassWebview_method_3 activity = (FacebookDownloadCloudBypassWebview_method_3) ((RequestWrapper) holder).owner;
                AppLogger.logData("binding.progressBar reciveing data ", (String) result, activity.binding);
                return;
            }
            case 4: {
                FacebookDownloadCloudBypassWebview_method_3 activity;
                androidx.appcompat.widget.MultiTaskRunnable callbackSource = (androidx.appcompat.widget.MultiTaskRunnable) holder;
                String receivedData = (String) result;
                Log.e("workkkk0", "binding!!.progressBar fbreciving data " + receivedData);
                RequestWrapper request = (RequestWrapper) callbackSource.first;
                for (String url : receivedData.split("@_@")) {
                    if (url.contains("http")) {
                        if (url.startsWith("https://scontent") && url.contains("fbcdn.net"))
                            ((FacebookDownloadCloudBypassWebview_method_3) request.owner).videoUrls.add(url);
                    }
                }
                activity = (FacebookDownloadCloudBypassWebview_method_3) request.owner;
                if (activity.downloadStarted)
                    return;
                if (activity.videoUrls != null && activity.videoUrls.size() > 0) {
                    activity.downloadStarted = true;
                    activity.handler.removeCallbacksAndMessages(null);
                    activity.videoUrls = ToastHelper.prepareLinks(activity.videoUrls);
                    FileDownloader.startDownload(activity, (String) activity.videoUrls.get(0), "Facebook_" + System.currentTimeMillis() + "_" + ToastHelper.videoNamePart((String) activity.videoUrls.get(0)), ".mp4");
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    activity.finish();
                    return;
                }
                return;
            }
            case 5: {
                // Kind 5 reaches its RequestWrapper one step further, through TaskRunnable.target.
                TikTokDownloadCloudBypassWebview activity = (TikTokDownloadCloudBypassWebview) ((RequestWrapper) ((TaskRunnable) holder).target).owner;
                AppLogger.logData("binding.progressBar reciveing data ", (String) result, activity.binding);
                return;
            }
            case 6: {
                TikTokDownloadCloudBypassWebview_method_2 activity = (TikTokDownloadCloudBypassWebview_method_2) ((RequestWrapper) holder).owner;
                AppLogger.logData("binding.progressBar reciveing data ", (String) result, activity.binding);
                return;
            }
            case 7: {
                TikTokDownloadCloudBypassWebview_method_3 activity = (TikTokDownloadCloudBypassWebview_method_3) ((RequestWrapper) holder).owner;
                AppLogger.logData("binding.progressBar reciveing data ", (String) result, activity.binding);
                return;
            }
            case 8: {
                TikTokDownloadCloudBypassWebview_method_5 activity = (TikTokDownloadCloudBypassWebview_method_5) ((RequestWrapper) holder).owner;
                AppLogger.logData("binding.progressBar reciveing data ", (String) result, activity.binding);
                return;
            }
            case 9: {
                TikTokDownloadCloudBypassWebview_method_6 activity = (TikTokDownloadCloudBypassWebview_method_6) ((RequestWrapper) holder).owner;
                AppLogger.logData("binding.progressBar reciveing data ", (String) result, activity.binding);
                return;
            }
            default: {
                TikTokDownloadCloudBypassWebview_method_7 activity = (TikTokDownloadCloudBypassWebview_method_7) ((RequestWrapper) holder).owner;
                AppLogger.logData("binding.progressBar reciveing data ", (String) result, activity.binding);
            }
        }
    }

    public WebViewValueCallback(Object holder, int kind) {
        this.kind = kind;
        this.payload = holder;
    }
}

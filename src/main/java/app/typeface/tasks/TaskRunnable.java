/*
 * Runs one of several unrelated jobs chosen by kind, reading its inputs from the untyped target,
 * payload and extra fields, whose types depend on kind. Kind 2 calls a Callable on the current
 * thread and posts a kind 1 TaskRunnable to a Handler, so the Consumer receives the value on that
 * Handler's thread. Kind 5 reports a network error to one listener of an ANRequest under the
 * request's lock, and kind 7 queries a tag-search endpoint for each hashtag and fills a shared
 * list. Kind 6 and kinds 8 and above run a script in a WebView, hand its value to a
 * DownloadLinkCallback with a mode number, and re-post themselves to the same Handler every 2000
 * ms.
 */
package app.typeface.tasks;

import common.WorkGenerationalId;
import common.MessageTarget;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.MainThreadTask;
import androidx.appcompat.widget.HashtagSearch;

import com.androidnetworking.error.ANError;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import app.download.web.StatusErrorListener;

import androidx.core.util.Consumer;
import com.androidnetworking.common.ANRequest;
import text.StringBuilders;
import util.FileDownloader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video_downloader.video.downloader.activities.DownloadLinkCallback;
import video_downloader.video.downloader.activities.TikTokDownloadWebview;
import video_downloader.video.downloader.activities.WebViewValueCallback;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;
import video_downloader.video.downloader.hashtagsfinder.model.HashTagModel;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

import messaging.ExecutionListener;
import messaging.MessageEvent;
import messaging.MessageProcessor;

public final class TaskRunnable implements Runnable {
    /**
     * Any value other than 0 to 13, including negatives, runs the default WebView branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Same four fields in a different parameter order; a caller that mixes up the two overloads
     * gets the wrong objects in each field.
     */
    public TaskRunnable(Object payload, Object extra, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            // Payload is a CallbackWithHandler and extra the Typeface; nothing happens when its
            // callback is null.
            case 0:
                CallbackWithHandler request = (CallbackWithHandler) payload;
                Typeface typeface = (Typeface) extra;
                FontRequestCallback helper = request.callback;
                if (helper != null) {
                    helper.onTypefaceRetrieved(typeface);
                    return;
                }
                return;
            case 1:
                ((Consumer) payload).accept(extra);
                return;
            // Any exception from call() is swallowed and result stays null, so the listener
            // receives null on failure.
            case 2:
                Object result = null;
                try {
                    result = ((Callable) payload).call();
                } catch (Exception unused) {
                }
                Consumer listener = (Consumer) extra;
                ((Handler) target).post(new TaskRunnable(this, 1, listener, result));
                return;
            case 3:
                // The flag tells the listener the run needs rescheduling. It stays true when get()
                // is interrupted or fails, so a run whose outcome could not be read is run again.
                boolean reschedule = true;

                try {
                    reschedule = (Boolean) ((ListenableFuture) target).get();
                } catch (InterruptedException | ExecutionException e) {
                }
                ((ExecutionListener) payload).onExecuted((WorkGenerationalId) extra, reschedule);
                return;
            case 4:
                ((MessageProcessor) payload).dispatcher.dispatch((MessageEvent) extra, (MessageTarget) target);
                return;
            // Only the first non-null listener is told, checked as requestListener, then
            // responseListener, then errorListener.
            case 5:
                ANRequest asyncRequest = (ANRequest) payload;
                ANError anError = (ANError) extra;
                // Locking on the request orders this delivery with any other code that
                // synchronizes on the same ANRequest and reads delivered.
                synchronized (asyncRequest) {
                    try {
                        if (!asyncRequest.delivered) {
                            if (asyncRequest.requestListener != null) {
                                asyncRequest.requestListener.onError(anError);
                            } else if (asyncRequest.responseListener != null) {
                                asyncRequest.responseListener.onError(anError);
                            } else if (asyncRequest.errorListener != null) {
                                // An errorListener of another type throws ClassCastException here;
                                // the catch below takes it, so delivered stays false but finish
                                // still runs.
                                StatusErrorListener statusListener = (StatusErrorListener) asyncRequest.errorListener;

                                int listenerKind = statusListener.kind;

                                InstaFbStatusFragment fragment = statusListener.fragment;

                                // All four listener kinds log the error and hide the progress bar;
                                // kinds 1 and the default also call
                                // dismissProgressInstagramAndShowMessage.
                                switch (listenerKind) {
                                    case 0:
                                        FileDownloader.checkParameter (anError, "anError");
                                        anError.printStackTrace();
                                        System.out.println(   "response1122334455_storyERROR:getAllHighlights1  " + anError.getMessage());


                                        FileDownloader.checkNotNull(fragment.binding);



                                        fragment.binding.progressBar.setVisibility(View.GONE);


                                        break;
                                    case 1:
                                        FileDownloader.checkParameter (anError, "anError");
                                        anError.printStackTrace();
                                        System.out.println(   "response1122334455_storyERROR:getFullDetailsOfClickedFeed  " + anError.getMessage());


                                        FileDownloader.checkNotNull(fragment.binding);



                                        fragment.binding.progressBar.setVisibility(View.GONE);
                                        fragment.dismissProgressInstagramAndShowMessage();


                                        break;
                                    case 2:
                                        FileDownloader.checkParameter (anError, "anError");
                                        anError.printStackTrace();
                                        System.out.println(   "response1122334455_storyERROR:getFullDetailsOfClickedHighlights  " + anError.getMessage());


                                        FileDownloader.checkNotNull(fragment.binding);



                                        fragment.binding.progressBar.setVisibility(View.GONE);


                                        break;
                                    default:
                                        FileDownloader.checkParameter (anError, "anError");
                                        anError.printStackTrace();
                                        System.out.println(   "response1122334455_storyERROR:getallStories1  " + anError.getMessage());



                                        FileDownloader.checkNotNull(fragment.binding);



                                        fragment.binding.progressBar.setVisibility(View.GONE);
                                        fragment.dismissProgressInstagramAndShowMessage();


                                        break;
                                }

                            }

                        }
                        // Set even when no listener was found, so a later delivery for this
                        // request is skipped.
                        asyncRequest.delivered = true;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                // Outside the synchronized block and reached on every path, including a caught
                // exception.
                asyncRequest.finish();
                return;
            case 6:
                Log.e(TikTokDownloadWebview.TAG, "binding.progressBar reciveing data " + "executed 1");
                // Reads the href of the sixth anchor (index 5), handled by DownloadLinkCallback mode
                // 0. The task then re-posts itself every 2000 ms, and nothing in this case stops
                // the repeat. The other WebView kinds follow the same pattern.
                ((WebView) payload).evaluateJavascript("javascript:document.getElementsByTagName('a')[5].getAttribute('href')", new DownloadLinkCallback(TaskRunnable.this, (Handler) extra, 0));
                ((Handler) extra).postDelayed(this, 2000);
                return;
            case 7:


                // Payload is the list of tags, extra the ArrayList that collects HashTagModel
                // entries across all tags, and target the HashtagSearch that owns the HTTP client
                // and main Handler.
                for (String hashTag : (List<String>) payload) {
                    // Every '#' and space is removed, so "#summer fun" is searched as "summerfun".
                    hashTag = hashTag.replaceAll("#", "");
                    hashTag = hashTag.replaceAll(" ", "");
                    String searchUrl = "https://i.instagram.com/api/v1/tags/search?q=" + hashTag;
                    Log.i("HashTag", searchUrl);
                    try {
                        // The response must hold a "results" array whose items have "name" and
                        // "media_count"; a missing key throws JSONException, which skips the rest
                        // of that tag while entries already added stay in the list.
                        JSONArray results = new JSONObject(((HashtagSearch) target).httpClient.get(searchUrl).asString()).getJSONArray("results");
                        int index = 0;
                        while (index < results.length()) {
                            JSONObject item = results.getJSONObject(index);
                            String name = item.getString("name");
                            int mediaCount = item.getInt("media_count");
                            ((ArrayList) extra).add(new HashTagModel(name, mediaCount));
                            index++;
                        }
                        ((HashtagSearch) target).mainHandler.post(new MainThreadTask(TaskRunnable.this, 25));
                        // Blocks the calling thread for 2 s per tag; an interrupt is caught below
                        // and the loop goes on with the next tag.
                        Thread.sleep(2000);
                    } catch (InterruptedException e3) {
                        e3.printStackTrace();
                    } catch (JSONException e4) {
                        e4.printStackTrace();
                    }
                }
                return;


            case 8:
                // Same pattern as kind 6, reading the anchor at index 21 with callback mode 1.
                Log.e(FacebookDownloadCloudBypassWebview_method_2.TAG, "binding.progressBar reciveing data " + "executed 1");
                ((WebView) payload).evaluateJavascript("javascript:document.getElementsByTagName('a')[21].getAttribute('href')", new DownloadLinkCallback(TaskRunnable.this, (Handler) extra, 1));
                ((Handler) extra).postDelayed(this, 2000);
                return;

            case 9:
                // JSONObject.quote turns mainPageText into a quoted and escaped JavaScript string,
                // so a"b is inserted as "a\"b"; the script sets the main_page_text field to it and
                // clicks the submit element.
                String script = StringBuilders.build(new StringBuilder("javascript:(function() { document.getElementById(\"main_page_text\").value ="),
                        JSONObject.quote(TikTokDownloadCloudBypassWebview.mainPageText), ";document.getElementById(\"submit\").click();})();");
                WebView webView = (WebView) payload;
                webView.evaluateJavascript(script, new WebViewValueCallback(TaskRunnable.this, 5));
                Log.e(TikTokDownloadCloudBypassWebview.TAG, "binding.progressBar reciveing data " + "executed 1");
                // The href read is queued right after the submit script, and because this task
                // repeats, the form is filled and submitted again on every 2000 ms pass.
                webView.evaluateJavascript("javascript:document.getElementsByTagName('a')[8].getAttribute('href')", new DownloadLinkCallback(TaskRunnable.this, (Handler) extra, 2));
                ((Handler) extra).postDelayed(this, 2000);
                return;

            case 10:
                // Reads anchor index 0 with callback mode 3.
                Log.e(TikTokDownloadCloudBypassWebview_method_2.TAG, "binding.progressBar reciveing data " + "executed 1");
                ((WebView) payload).evaluateJavascript("javascript:document.getElementsByTagName('a')[0].getAttribute('href')", new DownloadLinkCallback(TaskRunnable.this, (Handler) extra, 3));
                ((Handler) extra).postDelayed(this, 2000);
                return;

            // Joins the href of every anchor with '@_@' and slice(0, -3) drops the trailing
            // separator, so links a and b give "a@_@b" and a page with no anchors gives an empty
            // string; an anchor without href contributes "null".
            case 11:
                ((WebView) payload).evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new DownloadLinkCallback(TaskRunnable.this, (Handler) extra, 4));
                ((Handler) extra).postDelayed(this, 2000);
                return;

            case 12:
                // Reads anchor index 6 with callback mode 6.
                Log.e(TikTokDownloadCloudBypassWebview_method_5.TAG, "binding.progressBar reciveing data " + "executed 1");
                ((WebView) payload).evaluateJavascript("javascript:document.getElementsByTagName('a')[6].getAttribute('href')", new DownloadLinkCallback(TaskRunnable.this, (Handler) extra, 6));
                ((Handler) extra).postDelayed(this, 2000);
                return;

            case 13:
                // Reads anchor index 7 with callback mode 7.
                Log.e(TikTokDownloadCloudBypassWebview_method_6.TAG, "binding.progressBar reciveing data " + "executed 1");
                ((WebView) payload).evaluateJavascript("javascript:document.getElementsByTagName('a')[7].getAttribute('href')", new DownloadLinkCallback(TaskRunnable.this, (Handler) extra, 7));
                ((Handler) extra).postDelayed(this, 2000);
                return;

            default:
                // Same script as kind 10, anchor index 0, but callback mode 8.
                Log.e(TikTokDownloadCloudBypassWebview_method_7.TAG, "binding.progressBar reciveing data " + "executed 1");
                ((WebView) payload).evaluateJavascript("javascript:document.getElementsByTagName('a')[0].getAttribute('href')", new DownloadLinkCallback(TaskRunnable.this, (Handler) extra, 8));
                ((Handler) extra).postDelayed(this, 2000);
                return;
        } // End of Switch
    } // End of Run Method
}

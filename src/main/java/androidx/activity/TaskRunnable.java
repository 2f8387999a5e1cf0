/*
 * Dispatches a single deferred action picked by an integer code. Each run() call casts the shared
 * target to the type its case expects and performs one step, such as refreshing a menu, delivering
 * a Lottie result, showing a toast, hiding a view, syncing a seek bar or stopping a web page. The
 * pair of target and type is fixed at construction, so running the same instance again repeats the
 * same action. A target that does not match its type fails with a ClassCastException at the cast.
 * Code 23 is the only long path: on the calling thread it resolves a video link to a post id,
 * queries a video info endpoint, and hands the first returned video URL to the file downloader,
 * reporting start or failure to DownloadVideosMain.
 */
package androidx.activity;

import utils.ToastHelper;

import app.ui.DownloadRequest;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.ItemHolder;
import androidx.room.RoomTracker;

import app.dispatch.ActionDialog;
import app.dispatch.BaseActivity;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import lottie.LottieTask;

import com.airbnb.lottie.utils.Logger;

import util.FileDownloader;

import scheduling.WorkInitializerSection;


import profile.ProfileHolder;

import web.LoaderHolder;
import web.PageHolder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import player.PlayerSeekBar;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;
import org.json.JSONArray;
import org.json.JSONObject;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.BulkDownloaderProfileActivity;
import video_downloader.video.downloader.activities.GalleryActivity;
import video_downloader.video.downloader.activities.SubscriptionActivity;
import video_downloader.video.downloader.webservices.DownloadVideosMain;

/** Runs one of several small tasks on the target object, chosen by type. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the switch case in run(); codes without a case of their own behave as the default
     * page-closing step.
     */
    public final int type;
    /**
     * Receiver of the action; its runtime type must match what the case for type casts it to, or
     * run() throws.
     */
    public final Object target;

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Types 3, 5, 6, 9 and 12 have no case of their own, so they and any value above 23 fall to
        // the default branch, which expects a PageHolder.
        switch (type) {
            case 0:
                ((MenuHostActivity)target).invalidateMenu();
                break;
            case 1:
                FullyDrawnReporter.reportFullyDrawn((FullyDrawnReporter)target);
                break;
            case 2:
                ((OnBackPressedDispatcher)target).onBackPressed();
                break;
            case 4:
                // Clearing running and refreshing the executor both happen under the tracker's
                // lock, so code that synchronizes on the same lock never sees the flag cleared
                // without the refresh also having been issued.
                RoomTracker tracker = (RoomTracker)target;
                synchronized(tracker.lock) {
                    tracker.running = false;
                    tracker.executor.refresh();
                }

                return;
            case 7:
                LottieTask lottieTask = (LottieTask)target;
                LottieResult result = lottieTask.result;
                // A null result means nothing is delivered and no warning is logged.
                if (result != null) {
                    Object value = result.getValue();
                    // A non-null value goes to the success listeners; otherwise the stored
                    // exception goes to the failure listeners.
                    if (value != null) {
                        lottieTask.notifySuccessListeners(value);
                    } else {
                        Throwable exception = result.getException();
                        synchronized(lottieTask) {
                            // The listeners are copied while holding the task's monitor, and the
                            // callbacks then run over that copy rather than the live list.
                            ArrayList listeners = new ArrayList<>(lottieTask.failureListeners);
                            boolean isEmpty = listeners.isEmpty();
                            if (isEmpty) {
                                Logger.warning("Lottie encountered an error but no failure listener was added:", exception);
                            } else {
                                Iterator failureListener = listeners.iterator();

                                while(failureListener.hasNext()) {
                                    LottieListener lottieListener = (LottieListener)failureListener.next();
                                    lottieListener.onResult(exception);
                                }
                            }
                        }
                    }
                }
                return;
            case 8:
                WorkInitializer workInitializer = (WorkInitializer)target;
                // getClass() throws a NullPointerException when the target is null, before the
                // section is built.
                workInitializer.getClass();
                WorkInitializerSection section = new WorkInitializerSection(workInitializer, 5);
                // The section runs only inside the guard's critical section.
                workInitializer.guard.runCriticalSection(section);
                return;
            case 10:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations)target;
                firebaseInstallations.doRegistrationOrRefresh(false);
                return;
            case 11:
                // Functions.run rethrows any checked exception from the runnable as an unchecked
                // one, so a failure escapes run().
                Functions.run((Functions.FailableRunnable)target);
                return;
            case 13:
                FailableRunnable failableRunnable = (FailableRunnable)target;
                // This follows the same pattern as the case above, using the newer Failable API.
                Failable.run(failableRunnable);
                return;
            case 14:
                BulkDownloaderProfileActivity.loadMore((BulkDownloaderProfileActivity)target);
                return;
            case 15:
                // The holder's activity must be a BulkDownloaderProfileActivity, or the cast fails
                // even though only BaseActivity methods are used afterwards.
                BaseActivity profileActivity = (BulkDownloaderProfileActivity)((ItemHolder)target).activity;
                String loadMoreText = profileActivity.getResources().getString(R.string.taptoloadmore);
                ToastHelper.show(profileActivity, loadMoreText);
                return;
            case 16:
                GalleryActivity galleryActivity = (GalleryActivity)target;
                // The toast shows the current boolean flag, for example "Lock Enabled true".
                String lockText = "Lock Enabled " + galleryActivity.lockEnabled;
                ToastHelper.show(galleryActivity, lockText);
                return;
            case 17:
                BaseActivity subscriptionActivity = (SubscriptionActivity)target;
                int subscriptionIndex = SubscriptionActivity.defaultValue;
                String cancelledText = subscriptionActivity.getResources().getString(R.string.cancekdbilling);
                ToastHelper.show(subscriptionActivity, cancelledText);
                break;
            case 18:
                DownloadRequest request = (DownloadRequest)target;
                Context context = request.context;
                // The toast uses the request's own context rather than an activity.
                String startText = context.getResources().getString(R.string.don_start);
                ToastHelper.show(context, startText);
                break;
            case 19:
                ActionDialog dialog = (ActionDialog)target;
                dialog.dismiss();
                break;
            case 20:
                View view = (ProgressBar)target;
                // The bar is hidden but keeps its layout space.
                view.setVisibility(View.INVISIBLE);
                break;
            case 21:
                PlayerHolder playerHolder = (PlayerHolder)target;
                playerHolder.getClass();

                // Any failure here, including a bad cast or a player error, is swallowed and
                // leaves the bar unchanged.
                try {
                    Object playerTarget = playerHolder.target;
                    SeekBar seekBar = (SeekBar)((PlayerSeekBar)playerTarget).binding.seekBar;
                    // The bar's progress is set directly to the player's current position, so the
                    // bar's maximum must use the same units for the thumb to line up.
                    int currentPosition = ((PlayerSeekBar)playerTarget).player.getCurrentPosition();
                    seekBar.setProgress(currentPosition);
                } catch (Exception ignored) {
                }
                break;
            case 22:
                ProfileHolder profileHolder = (ProfileHolder)target;
                ToastHelper.showMessage(profileHolder.view, "Profile Has No Public Data Found, Try Another Profile");
                break;
            case 23:
                String[] url = (String[])target;
                // Looper.prepare() throws if this thread already has a Looper, and the call sits
                // outside the try, so this case must run on a thread that has no Looper yet.
                Looper.prepare();

                try {
                    Response response;
                    // Short share links are first fetched as a page, and the text from the first
                    // "post_id" up to the first "';" replaces url[0]; if either marker is missing
                    // or they are out of order, substring throws, the inner catch prints the error
                    // and url[0] stays as given.
                    if (url[0].contains("likee.video/v/")) {
                        try {
                            OkHttpClient client = new OkHttpClient();
                            OkHttpClient.Builder builder = client.newBuilder();
                            OkHttpClient httpClient = builder.build();
                            Request.Builder requestBuilder = new Request.Builder();
                            requestBuilder.url(url[0]);
                            requestBuilder.method("GET", null);
                            Request workerHolder = requestBuilder.build();
                            // The call is built directly as a RealCall and executed through the
                            // Firebase Performance wrapper, which runs it synchronously and
                            // records its network metrics.
                            RealCall realCall = new RealCall(httpClient, workerHolder, false);
                            response = FirebasePerfOkHttpClient.execute(realCall);
                            ResponseBody body = response.body();
                            // requireNonNull turns a missing body into a NullPointerException,
                            // which the surrounding catch handles like any other failure.
                            Objects.requireNonNull(body);
                            String string = body.string();
                            System.out.println("mylikeeefjhjfhjsdfsdhf 2= " + string);
                            int indexOf = string.indexOf("post_id");
                            int indexOf2 = string.indexOf("';");
                            String substring = string.substring(indexOf, indexOf2);
                            url[0] = substring;
                            System.out.println("mylikeeefjhjfhjsdfsdhf 2= " + url[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    String postId;
                    // Profile-style links carry the id after "/video/"; any other link is parsed
                    // as a URI and the id is read from its postId query parameter.
                    if (url[0].contains("likee.video/@")) {
                        String link = url[0];
                        int indexOf = link.indexOf("/video/");
                        // Adding 7 skips the seven characters of "/video/", so a link ending in
                        // "/video/123" yields "123"; if "/video/" is absent, indexOf returns -1
                        // and the id becomes the link from its seventh character onward.
                        postId = link.substring(indexOf + 7);
                    } else {
                        Uri uri = Uri.parse(url[0]);
                        // getQueryParameter returns null when the link has no postId parameter.
                        postId = uri.getQueryParameter("postId");
                    }

                    System.out.println("mylikeeefjhjfhjsdfsdhf 3= " + postId);
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    clientBuilder.connectTimeout(10L, timeUnit);
                    clientBuilder.readTimeout(10L, timeUnit);
                    clientBuilder.writeTimeout(30L, timeUnit);
                    OkHttpClient client = clientBuilder.build();
                    MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    // The id is sent as the multipart form field postIds, the only field in the
                    // POST body.
                    formBuilder.addFormDataPart("postIds", postId);
                    MultipartBody form = formBuilder.build();
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url("https://likee.video/official_website/VideoApi/getVideoInfo");
                    requestBuilder.method("POST", form);
                    requestBuilder.header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/97.0.4692.71 Safari/537.36");
                    Request workerHolder = requestBuilder.build();
                    RealCall realCall = new RealCall(client, workerHolder, false);
                    // Any network error here, and any JSON error below, reaches the outer catch,
                    // which prints it and calls onRequestFailed.
                    response = FirebasePerfOkHttpClient.execute(realCall);
                    int statusCode = response.code();
                    // Only status 200 counts as started; any other status closes the response
                    // unread and reports failure.
                    if (statusCode == 200) {
                        // Start is reported before the body is parsed, so a later JSON error calls
                        // onRequestFailed after onRequestStart has already been called.
                        DownloadVideosMain.onRequestStart();
                        ResponseBody body = response.body();
                        Objects.requireNonNull(body);
                        String content = body.string();
                        JSONObject videoInfo = new JSONObject(content);
                        JSONObject data = videoInfo.getJSONObject("data");
                        JSONArray videoArray = data.getJSONArray("videoList");
                        // Only the first entry of data.videoList is used; an empty list makes
                        // getJSONObject throw, and the request is then reported as failed.
                        JSONObject object = videoArray.getJSONObject(0);
                        String videoUrl = object.getString("videoUrl");
                        // Every "_4" in the URL is removed, so a name ending in "abc_4.mp4"
                        // becomes "abc.mp4".
                        if (videoUrl.contains("_4")) {
                            videoUrl = videoUrl.replace("_4", "");
                        }

                        // An empty URL skips the download without reporting failure, because start
                        // has already been reported.
                        if (!videoUrl.equals("")) {
                            // The file name is a fixed prefix plus the current time in
                            // milliseconds, and FileDownloader receives the extension separately.
                            String fileName = "Likee_" + System.currentTimeMillis();
                            FileDownloader.download(DownloadVideosMain.activity, videoUrl, fileName, ".mp4");
                        }
                    } else {
                        // The unread response is closed so that its connection is released before
                        // failure is reported.
                        response.close();
                        DownloadVideosMain.onRequestFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DownloadVideosMain.onRequestFailed();
                }
                break;
            default:
                // The web view stops loading first, and then the loader's activity is finished.
                LoaderHolder loader = ((PageHolder)target).loader;
                loader.webView.stopLoading();
                loader.activity.finish();
                break;
        }

    }
}

package androidx.activity;

import common.WorkSpec;
import common.WorkSpecDao;
import common.ToastHelper;
import common.Trackers;

import app.ui.DownloadRequest;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.WorkerHolder;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.ItemHolder;
import androidx.room.RoomTracker;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.dispatch.ActionDialog;
import app.dispatch.BaseActivity;
import base.DelegateRunnable;

import lottie.LottieResult;
import lottie.LottieTask;
import lottie.LottieListener;

import logging.LottieLog;

import futures.Cancelled;
import futures.SettableFuture;

import tracking.ConstraintLog;

import manager.InternalWorkManager;

import constraints.ConstraintController;

import lists.ListUtils;

import downloader.FileDownloader;

import scheduling.StoreCallback;

import progress.ProgressController;

import profile.ProfileHolder;

import web.LoaderHolder;
import web.PageHolder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.CompletableJob;

import player.DispatchTask;

import okhttp3.ClientBuilder;
import okhttp3.FormPayload;
import okhttp3.ResponseBody;
import okhttp3.FormBuilder;
import okhttp3.HttpClient;
import okhttp3.RequestBuilder;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.concurrent.TimedSemaphore;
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
     * Selects which action run() performs; target must be of the type that case casts to, or run()
     * throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Type 9 has no case of its own, so it and any value above 23 fall to the default branch,
        // which expects a PageHolder.
        switch (type) {
            case 0:
                ((FontFetchResult)target).invalidateMenu();
                break;
            case 1:
                FontFileEntry.load((FontFileEntry)target);
                break;
            case 2:
                ((OnBackPressedDispatcher)target).onBackPressed();
                break;
            case 3:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner)target;
                ProcessLifecycleOwner newInstance = ProcessLifecycleOwner.newInstance;
                FileDownloader.checkNotNullParameter(owner, "this$0");
                // ON_PAUSE is sent only once no activity is resumed.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true;
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }

                // ON_STOP needs both no started activity and a pause already sent, so a stop is
                // never dispatched ahead of its pause.
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                }
                break;
            case 4:
                RoomTracker tracker = (RoomTracker)target;
                // The flag is cleared under the tracker's lock before refreshing, so the refresh
                // and any reader of running see the same state.
                synchronized(tracker.lock) {
                    tracker.running = false;
                    tracker.executor.refresh();
                }

                return;
            case 5:
                CoroutineWorker worker = (CoroutineWorker)target;
                FileDownloader.checkNotNullParameter(worker, "this$0");
                // The coroutine job is cancelled only when the future already holds a
                // cancellation, so the cancel reaches the running work.
                if (worker.future.value instanceof Cancelled) {
                    CompletableJob completableJob = worker.job;
                    completableJob.getClass();
                    String message = "Job was cancelled";
                    JobCancellationException cause = new JobCancellationException(message, (Throwable)null, completableJob);
                    completableJob.cancel(cause);
                }
                break;
            case 6:
                ConstraintTrackingWorker trackingWorker = (ConstraintTrackingWorker)target;
                FileDownloader.checkNotNullParameter(trackingWorker, "this$0");
                // An already cancelled worker is left alone; every other path below completes the
                // future exactly once, with Failure or Retry, or hands it to the delegate's
                // listener.
                if (!(trackingWorker.future.value instanceof Cancelled)) {
                    String className = trackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                    Logger logger = Logger.get();
                    FileDownloader.checkNotNullExpressionValue(logger, "get()");
                    // A missing or empty delegate class name fails the work at once and is logged
                    // as an error; a factory that returns no worker also fails, but only at debug
                    // level.
                    if (className == null || className.length() == 0) {
                        String tag = ConstraintLog.TAG;
                        String msg = "No worker to delegate to.";
                        logger.error(tag, msg);
                        SettableFuture future = trackingWorker.future;
                        FileDownloader.checkNotNullExpressionValue(future, "future");
                        future.set(new ListenableWorker.Result.Failure());
                    } else {
                        trackingWorker.delegate = trackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(trackingWorker.getApplicationContext(), className, trackingWorker.workerParameters);
                        if (trackingWorker.delegate == null) {
                            String tag = ConstraintLog.TAG;
                            String msg = "No worker to delegate to.";
                            logger.debug(tag, msg);
                            SettableFuture future = trackingWorker.future;
                            FileDownloader.checkNotNullExpressionValue(future, "future");
                            future.set(new ListenableWorker.Result.Failure());
                        } else {
                            InternalWorkManager workManagerImpl = InternalWorkManager.getInstance(trackingWorker.getApplicationContext());
                            WorkSpecDao workSpecDao = workManagerImpl.database.workSpecDao();
                            String workSpecId = trackingWorker.getId().toString();
                            FileDownloader.checkNotNullExpressionValue(workSpecId, "id.toString()");
                            WorkSpec workSpec = workSpecDao.getWorkSpec(workSpecId);
                            // Without a stored WorkSpec no constraints can be checked, so the work
                            // fails.
                            if (workSpec == null) {
                                SettableFuture future = trackingWorker.future;
                                FileDownloader.checkNotNullExpressionValue(future, "future");
                                String tag = ConstraintLog.TAG;
                                future.set(new ListenableWorker.Result.Failure());
                            } else {
                                Trackers trackers = workManagerImpl.trackers;
                                FileDownloader.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                                ConstraintController constraintController = new ConstraintController(trackers, trackingWorker);
                                // The controller is loaded with just this one spec before it is
                                // asked about this worker's id.
                                constraintController.replace(ListUtils.listOf(workSpec));
                                workSpecId = trackingWorker.getId().toString();
                                FileDownloader.checkNotNullExpressionValue(workSpecId, "id.toString()");
                                // When isConstrained returns true the delegate is started; any
                                // other result ends in Retry.
                                if (constraintController.isConstrained(workSpecId)) {
                                    String msg = "Constraints met for delegate " + className;
                                    String tag = ConstraintLog.TAG;
                                    logger.debug(tag, msg);

                                    try {
                                        ListenableWorker listenableWorker = trackingWorker.delegate;
                                        FileDownloader.checkNotNull(listenableWorker);
                                        ListenableFuture future = listenableWorker.startWork();
                                        FileDownloader.checkNotNullExpressionValue(future, "delegate!!.startWork()");
                                        // The delegate's outcome is handled by the listener on the
                                        // background executor, not here.
                                        future.addListener(new DelegateRunnable(8, trackingWorker, future), trackingWorker.getBackgroundExecutor());
                                    } catch (Throwable throwable) {
                                        String errorTag = ConstraintLog.TAG;
                                        String failureMessage = "Delegated worker " + className + " threw exception in startWork.";
                                        // The stack trace goes to the Android log only at level 3
                                        // (Log.DEBUG) or below.
                                        if (logger.level <= 3) {
                                            Log.d(errorTag, failureMessage, throwable);
                                        }

                                        Object lock = trackingWorker.lock;
                                        // Under the worker's lock, a start failure becomes Retry
                                        // if constraints were flagged unmet in the meantime, and
                                        // Failure otherwise.
                                        synchronized(lock){
                                            if (trackingWorker.areConstraintsUnmet) {
                                                String retryMessage = "Constraints were unmet, Retrying.";
                                                logger.debug(errorTag, retryMessage);
                                                SettableFuture futureResult = trackingWorker.future;
                                                FileDownloader.checkNotNullExpressionValue(futureResult, "future");
                                                ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                                                futureResult.set(retry);
                                            } else {
                                                SettableFuture futureResult = trackingWorker.future;
                                                FileDownloader.checkNotNullExpressionValue(futureResult, "future");
                                                ListenableWorker.Result.Failure workerFailure = new ListenableWorker.Result.Failure();
                                                futureResult.set(workerFailure);
                                            }
                                        }

                                    }
                                } else {
                                    String msg = "Constraints not met for delegate " + className + ". Requesting retry.";
                                    String tag = ConstraintLog.TAG;
                                    logger.debug(tag, msg);
                                    SettableFuture futureResult = trackingWorker.future;
                                    FileDownloader.checkNotNullExpressionValue(futureResult, "future");
                                    ListenableWorker.Result.Retry retry = new ListenableWorker.Result.Retry();
                                    futureResult.set(retry);
                                }
                            }
                        }
                    }
                }
                break;
            case 7:
                LottieTask lottieTask = (LottieTask)target;
                LottieResult result = lottieTask.result;
                // A task with no result yet notifies nobody.
                if (result != null) {
                    Object value = result.value;
                    if (value != null) {
                        lottieTask.notifySuccessListeners(value);
                    } else {
                        Throwable exception = result.exception;
                        synchronized(lottieTask) {
                            // Listeners are copied under the task's lock, so the callbacks below
                            // iterate a snapshot that later adds or removes do not change.
                            ArrayList listeners = new ArrayList<>(lottieTask.failureListeners);
                            boolean isEmpty = listeners.isEmpty();
                            // A failure with no listener is logged as a warning rather than
                            // thrown.
                            if (isEmpty) {
                                LottieLog.warning("Lottie encountered an error but no failure listener was added:", exception);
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
                workInitializer.getClass();
                StoreCallback storeCallback = new StoreCallback(workInitializer, 5);
                // The store callback runs only inside the guard's critical section.
                workInitializer.guard.runCriticalSection(storeCallback);
                return;
            case 10:
                FirebaseInstallations firebaseInstallations = (FirebaseInstallations)target;
                Object installationsLock = FirebaseInstallations.lock;
                firebaseInstallations.doRegistrationOrRefresh(false);
                return;
            case 11:
                Functions.run((Functions.FailableRunnable)target);
                return;
            case 12:
                ((TimedSemaphore)target).endOfPeriod();
                return;
            case 13:
                FailableRunnable failableRunnable = (FailableRunnable)target;
                Failable.run(failableRunnable);
                return;
            case 14:
                BulkDownloaderProfileActivity.loadMore((BulkDownloaderProfileActivity)target);
                return;
            case 15:
                BaseActivity profileActivity = (BulkDownloaderProfileActivity)((ItemHolder)target).activity;
                String loadMoreText = profileActivity.getResources().getString(R.string.taptoloadmore);
                ToastHelper.show(profileActivity, loadMoreText);
                return;
            case 16:
                GalleryActivity galleryActivity = (GalleryActivity)target;
                int galleryIndex = GalleryActivity.index;
                String lockText = "Lock Enabled " + galleryActivity.lockEnabled;
                ToastHelper.show(galleryActivity, lockText);
                return;
            case 17:
                BaseActivity subscriptionActivity = (SubscriptionActivity)target;
                int subscriptionIndex = SubscriptionActivity.index;
                String cancelledText = subscriptionActivity.getResources().getString(R.string.cancekdbilling);
                ToastHelper.show(subscriptionActivity, cancelledText);
                break;
            case 18:
                DownloadRequest request = (DownloadRequest)target;
                Context context = request.context;
                String startText = context.getResources().getString(R.string.don_start);
                ToastHelper.show(context, startText);
                break;
            case 19:
                ActionDialog dialog = (ActionDialog)target;
                dialog.dismiss();
                break;
            case 20:
                View view = (ProgressBar)target;
                int status = ProgressController.status;
                // 4 is View.INVISIBLE: the bar is hidden but keeps its layout space.
                view.setVisibility(4);
                break;
            case 21:
                PlayerHolder playerHolder = (PlayerHolder)target;
                playerHolder.getClass();

                // Any exception while reading the player position is swallowed, so that tick
                // leaves the seek bar unchanged.
                try {
                    Object playerTarget = playerHolder.target;
                    SeekBar seekBar = (SeekBar)((DispatchTask)playerTarget).binding.seekBar;
                    int currentPosition = ((DispatchTask)playerTarget).player.getCurrentPosition();
                    seekBar.setProgress(currentPosition);
                } catch (Exception ignored) {
                }
                break;
            case 22:
                ProfileHolder profileHolder = (ProfileHolder)target;
                ToastHelper.showMessage(profileHolder.view, "Profile Has No Public Data Found, Try Another Profile");
                break;
            case 23:
                // url is a one-element array so the resolved link or id can be written back into
                // url[0].
                String[] url = (String[])target;
                // Looper.prepare() throws if this thread already has a looper, so this case must
                // run on a fresh thread without one.
                Looper.prepare();

                try {
                    Response response;
                    // A short link is resolved by fetching its page and taking the text from
                    // "post_id" up to the first "';". If either marker is missing, or "';" comes
                    // first, substring throws, the inner catch logs it and url[0] keeps the short
                    // link.
                    if (url[0].contains("likee.video/v/")) {
                        try {
                            HttpClient client = new HttpClient();
                            ClientBuilder builder = new ClientBuilder(client);
                            HttpClient httpClient = new HttpClient(builder);
                            RequestBuilder requestBuilder = new RequestBuilder();
                            requestBuilder.url(url[0]);
                            requestBuilder.method("GET", null);
                            WorkerHolder workerHolder = requestBuilder.build();
                            RealCall realCall = new RealCall(httpClient, workerHolder, false);
                            response = FirebasePerfOkHttpClient.execute(realCall);
                            ResponseBody body = response.body;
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
                    // The id is everything after "/video/", whose 7 characters are skipped:
                    // ".../@user/video/123" gives "123".
                    if (url[0].contains("likee.video/@")) {
                        String link = url[0];
                        int indexOf = link.indexOf("/video/");
                        byte b = 7;
                        postId = link.substring(indexOf + b);
                    } else {
                        Uri uri = Uri.parse(url[0]);
                        // Other links must carry the id as a postId query parameter; without one
                        // postId is null.
                        postId = uri.getQueryParameter("postId");
                    }

                    System.out.println("mylikeeefjhjfhjsdfsdhf 3= " + postId);
                    ClientBuilder clientBuilder = new ClientBuilder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    // Connect and read time out after 10 seconds each, write after 30.
                    clientBuilder.setConnectTimeout(10L, timeUnit);
                    clientBuilder.setReadTimeout(10L, timeUnit);
                    clientBuilder.setWriteTimeout(30L, timeUnit);
                    HttpClient client = new HttpClient(clientBuilder);
                    FormBuilder formBuilder = new FormBuilder(0);
                    formBuilder.type(FormPayload.JSON);
                    formBuilder.addField("postIds", postId);
                    FormPayload form = formBuilder.build();
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.url("https://likee.video/official_website/VideoApi/getVideoInfo");
                    requestBuilder.method("POST", form);
                    requestBuilder.header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/97.0.4692.71 Safari/537.36");
                    WorkerHolder workerHolder = requestBuilder.build();
                    RealCall realCall = new RealCall(client, workerHolder, false);
                    response = FirebasePerfOkHttpClient.execute(realCall);
                    int statusCode = response.code;
                    // Only status 200 counts as started; any other status reports failure without
                    // reading the body.
                    if (statusCode == 200) {
                        DownloadVideosMain.onRequestStart();
                        ResponseBody body = response.body;
                        Objects.requireNonNull(body);
                        String content = body.string();
                        JSONObject videoInfo = new JSONObject(content);
                        JSONObject data = videoInfo.getJSONObject("data");
                        JSONArray videoArray = data.getJSONArray("videoList");
                        // Only the first entry of videoList is used; an empty list throws
                        // JSONException and is reported as a failure below.
                        JSONObject object = videoArray.getJSONObject(0);
                        String videoUrl = object.getString("videoUrl");
                        if (videoUrl.contains("_4")) {
                            // replace removes every "_4" in the URL, not just the first.
                            videoUrl = videoUrl.replace("_4", "");
                        }

                        // An empty video URL ends the request without a download or a failure
                        // report.
                        if (!videoUrl.equals("")) {
                            String fileName = "Likee_" + System.currentTimeMillis();
                            FileDownloader.download(DownloadVideosMain.downloadDir, videoUrl, fileName, ".mp4");
                        }
                    } else {
                        DownloadVideosMain.onRequestFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    DownloadVideosMain.onRequestFailed();
                }
                break;
            default:
                // Loading is stopped before the callback is told the page finished.
                LoaderHolder loader = ((PageHolder)target).loader;
                loader.webView.stopLoading();
                loader.callback.finish();
                break;
        }

    }
}

/*
 * Runs many unrelated jobs through one Runnable type. The jobs include opening an overflow popup,
 * leaving an unlock for the gallery, activity recreation hooks, and bridging a future to a
 * coroutine. Others start and finish WorkManager workers, schedule delayed work, track foreground
 * work and hand off a serial executor's queue. The rest cover billing timeouts and broadcasts,
 * thread setup for executors, blank-page loading, an Rx subscribe and repeating page-script polls.
 * The fields never change after construction, which is why the polling cases can repost the same
 * instance again and again.
 */
package androidx.appcompat.widget;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.task.DelayedActionRunner;
import video_downloader.video.downloader.activities.GalleryActivity;
import video_downloader.video.downloader.activities.MainActivity;
import video_downloader.video.downloader.activities.DownloadLinkCallback;
import video_downloader.video.downloader.activities.WebViewValueCallback;
import video_downloader.video.downloader.fragments.DownloadMainFragment;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import app.web.RequestWrapper;
import app.webview.ScriptResultCallback;

/**
 * One Runnable type for many small tasks. kind picks the case in run(), and each case casts first and
 * second to the types that case expects. A constructor call must pair the selector with operands of
 * matching types, or run() fails with ClassCastException.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * First operand. Its type depends on kind.
     */
    public final Object first;
    // selects the task that run() performs
    public final int kind;
    /**
     * Second operand, typed per case like first.
     */
    public final Object second;

    /**
     * Stores the operands as given. The constructor at the end takes them the other way round, so
     * callers must pick the one matching the case's layout.
     */
    public MultiTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // runs the queued task, then lets the executor start the next one
    private void runThenScheduleNext() {
        // The finally block hands off to the next task even when this one throws, so one failing
        // task does not stall the serial queue.
        try {
            ((Runnable) this.first).run();
        } finally {
            // scheduleNext runs under the executor's lock, so picking the next task cannot race
            // with callers adding tasks under the same lock.
            synchronized (((execution.SerialExecutor) this.second).lock) {
                ((execution.SerialExecutor) this.second).scheduleNext();
            }
        }
    }

    /**
     * Every case returns or throws, so no case falls through into the next one.
     */
    @Override // java.lang.Runnable
    public final void run() {
        // runner is shared by cases 8 and 9, and message is used only by case 9.
        workers.WorkerWrapper runner;
        String message;
        // Kinds 2, 7, 14 and 15 have no case of their own. Like any other unlisted value, they
        // reach default, which treats first as a ScriptResultCallback and second as a Handler.
        switch (this.kind) {
            case 0:
                // first is the holder of the overflow menu, and second is the popup to open
                // against its menu view.
                OverflowMenuHolder anchorHolder = (OverflowMenuHolder) this.first;
                callbacks.MenuBuilder source = anchorHolder.menu;
                // The source's callback is notified first, whether or not the anchor is still
                // attached.
                if (source != null) {
                    callbacks.MenuBuilder.Callback sourceCallback = source.callback;
                    if (sourceCallback != null) {
                        sourceCallback.onMenuModeChange(source);
                    }
                }
                View anchorView = (View) anchorHolder.menuView;
                // A null window token means the anchor is not attached to a window, so nothing is
                // shown against it.
                if (anchorView != null && anchorView.getWindowToken() != null) {
                    OverflowPopup pendingWindow = (OverflowPopup) this.second;
                    boolean shown = true;
                    // An already showing window is kept. Otherwise it is shown only when anchorView is
                    // set, and is not recorded if it cannot be shown.
                    if (!pendingWindow.isShowing()) {
                        if (pendingWindow.anchorView != null) {
                            // Shown with zero offsets and both flags false. The holder records the
                            // popup only after it shows or when it was already showing.
                            pendingWindow.showPopup(0, 0, false, false);
                        } else {
                            shown = false;
                        }
                    }
                    if (shown) {
                        anchorHolder.overflowPopup = pendingWindow;
                    }
                }
                // Cleared on every path, so the holder drops its reference to this pending task
                // after one run.
                anchorHolder.postedOpenRunnable = null;
                return;
            case 1:
                // first is the app's BiometricPrompt callback, whose onAuthenticationSucceeded runs this.
                androidx.biometric.GalleryUnlockCallback successCallback = (androidx.biometric.GalleryUnlockCallback) this.first;
                Object callbackOwner = successCallback.owner;
                // Inner selector 1 means the owner is MainActivity and 2 means
                // DownloadMainFragment. Any other value does nothing.
                switch (successCallback.kind) {
                    case 1:
                        Context mainActivity = (MainActivity) callbackOwner;
                        mainActivity.startActivity(new Intent(mainActivity, GalleryActivity.class));
                        break;
                    // The fragment builds the Intent from its stored myselectedActivity but starts
                    // it through itself.
                    case 2:
                        DownloadMainFragment fragment = (DownloadMainFragment) callbackOwner;
                        fragment.startActivity(new Intent(fragment.myselectedActivity, GalleryActivity.class));
                        break;
                    default:
                        break;
                }
                return;
            case 3:
                ((recreation.RecreationCallbacks) this.second).target = this.first;
                return;
            case 4:
                ((Application) this.second).unregisterActivityLifecycleCallbacks((recreation.RecreationCallbacks) this.first);
                return;
            case 5:
                try {
                    // The call runs with second as the receiver and first as the activity to stop,
                    // with false as the flag. The longer overload also gets a fixed reason text.
                    Method stopMethod = recreation.StopActivityMethods.performStopWithReason;
                    Object stopTarget = this.first;
                    Object stopReceiver = this.second;
                    // The overload that takes a reason string is preferred. The two-argument
                    // overload is used when it is absent.
                    if (stopMethod != null) {
                        stopMethod.invoke(stopReceiver, stopTarget, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        // If performStop is also null, the NullPointerException lands in the
                        // RuntimeException catch and is swallowed, because its class is not
                        // exactly RuntimeException.
                        recreation.StopActivityMethods.performStop.invoke(stopReceiver, stopTarget, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException stopFailure) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other runtime failures are swallowed, and any other throwable from
                    // the reflective call is logged.
                    if (stopFailure.getClass() == RuntimeException.class && stopFailure.getMessage() != null && stopFailure.getMessage().startsWith("Unable to stop")) {
                        throw stopFailure;
                    }
                    return;
                } catch (Throwable invokeFailure) {
                    // Method.invoke wraps anything thrown inside the stop method in
                    // InvocationTargetException, which is not a RuntimeException. Such failures
                    // land here and are logged, never matched against the "Unable to stop" rule.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", invokeFailure);
                    return;
                }
            case 6:
                Object continuationTarget = this.second;
                try {
                    // The cast comes before the wait. A second that is not a continuation
                    // therefore fails at once, and the catch then fails again on the same cast.
                    kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) continuationTarget;
                    // get() blocks until the future completes.
                    Object futureValue = ((ListenableFuture) this.first).get();
                    continuation.resumeWith(futureValue);
                    return;
                } catch (Throwable futureFailure) {
                    // ExecutionException wraps the real failure, so the cause is unwrapped. A
                    // throwable with no cause is passed on as is.
                    Throwable cause = futureFailure.getCause();
                    // For example, an ExecutionException wrapping an IOException resumes the
                    // continuation with a failure carrying the IOException. A cause-less
                    // CancellationException is passed on itself.
                    if (cause == null) {
                        cause = futureFailure;
                    }
                    // Cancellation cancels the continuation instead of resuming it with a failure
                    // result.
                    if (futureFailure instanceof CancellationException) {
                        ((kotlinx.coroutines.CancellableContinuation) continuationTarget).cancel(cause);
                        return;
                    } else {
                        ((kotlinx.coroutines.CancellableContinuation) continuationTarget).resumeWith(kotlin.ResultKt.createFailure(cause));
                        return;
                    }
                }
            case 8:
                // first is the worker wrapper, and second is a future that must finish before work
                // starts.
                runner = (workers.WorkerWrapper) this.first;
                // If the result future was already cancelled, work is never started.
                if (!(runner.resultFuture.value instanceof futures.Cancellation)) {
                    // Waiting on second first means its failure is recorded on resultFuture and
                    // startWork is never called.
                    try {
                        ((ListenableFuture) this.second).get();
                        androidx.work.WorkLogger.get().debug(workers.WorkerWrapper.TAG, "Starting work for " + runner.spec.workerName);
                        runner.resultFuture.setFuture(runner.worker.startWork());
                        return;
                    } catch (Throwable startFailure) {
                        runner.resultFuture.setException(startFailure);
                        return;
                    }
                }
                return;
            case 9:
                runner = (workers.WorkerWrapper) this.first;
                try {
                    try {
                        // get waits for resultFuture. runner.result is set only for a non-null
                        // result and stays unchanged on null, cancellation or failure.
                        androidx.work.ListenableWorker.Result workResult = (androidx.work.ListenableWorker.Result) runner.resultFuture.get();
                        if (workResult == null) {
                            androidx.work.WorkLogger.get().error(workers.WorkerWrapper.TAG, runner.spec.workerName + " returned a null result. Treating it as a failure.");
                            return;
                        }
                        androidx.work.WorkLogger.get().debug(workers.WorkerWrapper.TAG, runner.spec.workerName + " returned a " + workResult + ".");
                        runner.result = workResult;
                        return;
                    } catch (CancellationException cancellation) {
                        // logger.level is compared with android.util.Log priorities. Log.INFO is
                        // 4, so levels 2 to 4 log the cancellation and higher levels stay silent.
                        androidx.work.WorkLogger logger = androidx.work.WorkLogger.get();
                        String tag = workers.WorkerWrapper.TAG;
                        // second holds the work description used in log messages.
                        message = (String) this.second + " was cancelled";
                        // The cancellation is logged only when the configured level is INFO or lower.
                        if (logger.level <= Log.INFO) {
                            Log.i(tag, message, cancellation);
                            return;
                        }
                        return;
                    }
                } catch (InterruptedException | ExecutionException workFailure) {
                    // An ExecutionException carries the worker's own throwable as its cause. Both
                    // it and an interrupt are logged, using second as the work's name.
                    androidx.work.WorkLogger.get().error(workers.WorkerWrapper.TAG, (String) this.second + " failed because it threw an exception/error", workFailure);
                    return;
                } finally {
                    // finishWork runs on every path: null result, success, cancellation and
                    // failure.
                    runner.finishWork();
                }
            case 10:
                // first is the delayed scheduler, and second is the WorkSpec handed straight to
                // its inner scheduler. The id only feeds the log line.
                androidx.work.WorkLogger.get().debug(scheduling.DelayedWorkScheduler.TAG, "Scheduling work " + ((core.WorkSpec) this.second).id);
                scheduling.DelayedWorkScheduler delayedScheduler = (scheduling.DelayedWorkScheduler) this.first;
                core.WorkSpec scheduledEntry = (core.WorkSpec) this.second;
                delayedScheduler.scheduler.schedule(scheduledEntry);
                return;
            case 11:
                tracking.SystemForegroundDispatcher foregroundDispatcher = (tracking.SystemForegroundDispatcher) this.first;
                // second is the work id as a String, looked up through the dispatcher's store.
                core.WorkSpec trackedEntry = foregroundDispatcher.store.specs.findById((String) this.second);
                // Only an entry that exists and has constraints is tracked. Anything else is
                // ignored.
                if (trackedEntry != null && trackedEntry.hasConstraints()) {
                    // The map, the list and the observer update change under one lock, so the
                    // observer never sees a half-added entry.
                    synchronized (foregroundDispatcher.lock) {
                        // Entries are keyed by WorkSpecKeys.keyOf, so putting a spec with the same
                        // key replaces the earlier map entry. The observer then receives the whole
                        // tracked list after each addition.
                        foregroundDispatcher.specsByKey.put(core.WorkSpecKeys.keyOf(trackedEntry), trackedEntry);
                        foregroundDispatcher.trackedSpecs.add(trackedEntry);
                        foregroundDispatcher.observer.update(foregroundDispatcher.trackedSpecs);
                    }
                    return;
                }
                return;
            case 12:
                // first is the queued Runnable, and second is the SerialExecutor whose queue and
                // lock it uses.
                runThenScheduleNext();
                return;
            case 13:
                execution.WorkForegroundRunnable updateTask = (execution.WorkForegroundRunnable) this.first;
                futures.SettableFuture updateFuture = updateTask.future;
                // A cancelled task future means no notification is posted.
                if (updateFuture.value instanceof futures.Cancellation) {
                    return;
                }
                try {
                    // second is the future of the worker's foreground info. get waits for it, and
                    // any failure there goes to the catch and fails the task's future.
                    androidx.work.ForegroundInfo foregroundInfo = (androidx.work.ForegroundInfo) ((futures.SettableFuture) this.second).get();
                    // A worker marked important must supply ForegroundInfo. A null value becomes
                    // an exception recorded on the task's future.
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + updateTask.spec.workerName + ") but did not provide ForegroundInfo");
                    }
                    androidx.work.WorkLogger.get().debug(execution.WorkForegroundRunnable.TAG, "Updating notification for " + updateTask.spec.workerName);
                    futures.SettableFuture taskFuture = updateTask.future;
                    androidx.work.ForegroundUpdater updater = updateTask.foregroundUpdater;
                    Context updateContext = updateTask.context;
                    UUID id = updateTask.worker.getId();
                    // The updater must be a WorkForegroundUpdater, or the cast throws. The
                    // getClass call only forces a NullPointerException when it is null.
                    worker.WorkForegroundUpdater foregroundUpdater = (worker.WorkForegroundUpdater) updater;
                    foregroundUpdater.getClass();
                    futures.SettableFuture notifyFuture = new futures.SettableFuture();
                    // The notification work runs later on the updater's task executor through
                    // DelayedActionRunner kind 1. notifyFuture goes to that runner, and the task's
                    // future is set to follow it.
                    foregroundUpdater.taskExecutor.execute(new DelayedActionRunner(foregroundUpdater, notifyFuture, id, foregroundInfo, updateContext, 1));
                    taskFuture.setFuture(notifyFuture);
                    return;
                } catch (Throwable updateFailure) {
                    updateTask.future.setException(updateFailure);
                    return;
                }
            case 16:
                billing.BillingConnection responseConnection = (billing.BillingConnection) this.second;
                billing.ResponseListener responseListener = (billing.ResponseListener) this.first;
                // Records an event built with codes 24 and 9 and the TIMEOUT result, then gives
                // the listener TIMEOUT with the value of zzu.zzk().
                responseConnection.eventSink.record(events.EventFactory.create(24, 9, billing.BillingResults.TIMEOUT));
                responseListener.onResponse(billing.BillingResults.TIMEOUT, zzu.zzk());
                return;
            case 17:
                // second is the watched task, and first is an optional action to run after
                // cancelling it.
                Future pendingTask = (Future) this.second;
                Runnable timeoutAction = (Runnable) this.first;
                // A finished or already cancelled task needs nothing done.
                if (pendingTask.isDone() || pendingTask.isCancelled()) {
                    return;
                }
                // cancel(true) may interrupt the running task. timeoutAction runs only when one
                // was supplied.
                pendingTask.cancel(true);
                zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                if (timeoutAction != null) {
                    timeoutAction.run();
                    return;
                }
                return;
            case 18:
                billing.BillingConnection broadcastConnection = (billing.BillingConnection) this.second;
                billing.BillingResult broadcastResult = (billing.BillingResult) this.first;
                // With no listener, the result is dropped and only a warning is logged.
                if (((billing.BroadcastManager) broadcastConnection.broadcasts.manager).listener != null) {
                    ((billing.BroadcastManager) broadcastConnection.broadcasts.manager).listener.onUpdate(broadcastResult, null);
                    return;
                }
                billing.BroadcastManager broadcastManager = (billing.BroadcastManager) broadcastConnection.broadcasts.manager;
                int mode = billing.BroadcastManager.defaultMode;
                broadcastManager.getClass();
                zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager");
                return;
            case 19:
                try {
                    // The getClass call only forces a NullPointerException for a null factory, and
                    // that is swallowed by the same catch.
                    threading.LowPriorityThreadFactory threadFactory = (threading.LowPriorityThreadFactory) this.first;
                    threadFactory.getClass();
                    // A failure to set the priority is ignored so the runnable still runs.
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable ignored) {
                }
                ((Runnable) this.second).run();
                return;
            // THREAD_PRIORITY_BACKGROUND is 10, lower than the default 0, and it applies only to
            // the calling thread before second runs on it.
            case 20:
                // No try here, so a failure setting the priority keeps the runnable from running.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.second).run();
                return;
            case 21:
                executor.DefaultThreadFactory defaultThreadFactory = (executor.DefaultThreadFactory) this.first;
                // A StrictMode thread policy applies only to the current thread, so it is set here
                // inside the worker thread, before the request runs.
                if (defaultThreadFactory.preventNetworkOperations) {
                    // With preventNetworkOperations set, any network call on this thread ends the process
                    // through penaltyDeath.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.second).run();
                    return;
                } catch (Throwable requestFailure) {
                    // Policy 11 drops the throwable silently. Policy 12 logs it when error level
                    // is loggable. Any other value rethrows it wrapped.
                    int policy = defaultThreadFactory.uncaughtThrowableStrategy.kind;
                    if (policy == 11) {
                        return;
                    } else {
                        if (policy == 12) {
                            if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                                Log.e("GlideExecutor", "Request threw uncaught throwable", requestFailure);
                                return;
                            }
                            return;
                        }
                        throw new RuntimeException("Request threw uncaught throwable", requestFailure);
                    }
                }
            case 22:
                // Case 22 tolerates a missing WebView and still passes second's URL to the
                // receiver. Case 23 calls loadUrl unconditionally, so a null webView throws before
                // the receiver is told.
                WebView webView = browser.BlankPageLoader.webView;
                if (webView != null) {
                    // Loading about:blank replaces the current page before the receiver gets the
                    // URL.
                    webView.loadUrl("about:blank");
                }
                browser.BlankPageLoader.receiver.onUrl((String) this.second);
                return;
            case 23:
                String pageUrl = (String) this.second;
                // The webView is used without a null check here.
                browser.BlankPageLoader.webView.loadUrl("about:blank");
                browser.BlankPageLoader.receiver.onUrl(pageUrl);
                return;
            // Subscribes the observer in second to the operator's source on whatever thread runs
            // this Runnable.
            case 24:
                ((io.reactivex.internal.operators.observable.SubscribeOnOperator) this.first).source.subscribe((io.reactivex.internal.operators.observable.SubscribeOnObserver) this.second);
                return;
            case 25:
                ((io.reactivex.internal.schedulers.NJE_2) this.second).getClass();
                ((io.reactivex.internal.schedulers.nJR_2) this.first).getClass();
                throw null;
            case 26:
                // first must be an Exception. Resuming the intercepted continuation delivers the
                // failure through the continuation's dispatcher, so the suspended caller throws it
                // there rather than inline on this thread.
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation) this.second).resumeWith(kotlin.ResultKt.createFailure((Exception) this.first));
                return;
            case 27:
                RequestWrapper methodOneRequest = (RequestWrapper) this.first;
                Log.e(((FacebookDownloadCloudBypassWebview_method_1) methodOneRequest.owner).TAG, "binding.progressBar reciveing data executed 1");
                WebView methodOneWebView = (WebView) this.second;
                // The script joins every anchor's href with "@_@" and slices off the last three
                // characters, which are the trailing separator. An anchor without href adds the
                // text "null". Links "a" and "b" give "a@_@b", and a page with no anchors gives an
                // empty string.
                String linksScript = "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();";
                // WebViewValueCallback kind 2 receives the script result, together with this same
                // runnable.
                WebViewValueCallback webViewValueCallback = new WebViewValueCallback(this, 2);
                                // The script runs now, and this instance is reposted on the
                                // owner's handler every 2000 ms. Nothing in this case stops the
                                // repetition.
                                methodOneWebView.evaluateJavascript(linksScript, webViewValueCallback);
                ((FacebookDownloadCloudBypassWebview_method_1) methodOneRequest.owner).handler.postDelayed(this, 2000L);
                return;
            case 28:
                RequestWrapper methodThreeRequest = (RequestWrapper) this.first;
                Log.e(((FacebookDownloadCloudBypassWebview_method_3) methodThreeRequest.owner).TAG, "binding.progressBar reciveing data executed 1");
                WebView methodThreeWebView = (WebView) this.second;
                String methodThreeScript = "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();";
                // Same scrape as case 27, but the result goes to WebViewValueCallback kind 4 and
                // the repost uses the method_3 owner's handler.
                WebViewValueCallback methodThreeCallback = new WebViewValueCallback(this, 4);
                                methodThreeWebView.evaluateJavascript(methodThreeScript, methodThreeCallback);
                ((FacebookDownloadCloudBypassWebview_method_3) methodThreeRequest.owner).handler.postDelayed(this, 2000L);
                return;
            default:
                // first must be a ScriptResultCallback whose holder's owner is a
                // TikTokDownloadCloudBypassWebview_method_4, and second must be a Handler.
                ScriptResultCallback scriptResultCallback = (ScriptResultCallback) this.first;
                Log.e(((TikTokDownloadCloudBypassWebview_method_4) scriptResultCallback.holder.owner).TAG, "binding.progressBar reciveing data executed 1");
                // Reads the href of the first element with class download-link.
                // DownloadLinkCallback kind 5 gets the result along with this runnable and the
                // handler.
                scriptResultCallback.webView.evaluateJavascript("javascript:document.getElementsByClassName('download-link')[0].getAttribute('href')", new DownloadLinkCallback(this, (Handler) this.second, 5));
                ((Handler) this.second).postDelayed(this, 2000L);
                return;
        }
    }

    /**
     * Sets the same fields with second given before first. For example, new
     * MultiTaskRunnable(executor, task, 12) sets first to task and second to executor, the layout
     * case 12 expects.
     */
    public MultiTaskRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }
}

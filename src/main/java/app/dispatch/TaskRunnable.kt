/*
 * Runs one deferred action per instance. The constructor stores an integer kind and two untyped
 * objects, and run picks a branch by kind, casts both objects to the types that branch expects,
 * and calls into them. Callers must therefore pair each kind with matching target and payload
 * types. The instance holds no other state, so it can be posted to any handler or executor.
 * Branches that touch views, web views or dialogs must run on the UI thread, as Android requires.
 */
package app.dispatch

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.profileinstaller.ProfileInstallerInitializer

import billing.BillingResult
import app.controllers.ConstraintController
import execution.WorkForegroundRunnable
import futures.Cancellation
import futures.SettableFuture
import app.download.web.MainDialogClickListener
import app.download.web.DownloadMainRunnable
import androidx.core.os.HandlerCompat
import app.profile.ProfileTask
import app.trackers.ConstraintTracker
import androidx.fragment.app.Fragment
import utils.ToastHelper
import app.web.RequestWrapper
import workers.WorkerWrapper

import com.github.chrisbanes.photoview.PhotoView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric

import java.util.Arrays
import java.util.Random

import video_downloader.video.downloader.R
import video_downloader.video.downloader.activities.DialogActionListener
import video_downloader.video.downloader.activities.GetLinkThroughWebView
import video_downloader.video.downloader.activities.ImagePreviewCallback
import video_downloader.video.downloader.activities.MainActivity
import video_downloader.video.downloader.activities.PlayVideoCallback
import video_downloader.video.downloader.activities.SubscriptionActivity
import video_downloader.video.downloader.activities.WebChromeHandler
import video_downloader.video.downloader.extraFeatures.TikTokWebview
import video_downloader.video.downloader.fragments.DownloadMainFragment

/**
 * Runs one of several deferred actions, chosen by [kind], on [target] with [payload].
 */
class TaskRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    /**
     * Fixes kind to 4, so the wrapped runnable runs and scheduleNext is then called on the target
     * even if that runnable throws.
     */
    constructor(target: AdConfig, runnable: Runnable) : this(4, target, runnable)

    /**
     * Each kind casts target and payload to fixed types, so a mismatched pair throws
     * ClassCastException. Kinds 8, 10, 12 to 15, 19 and anything above 28 fall through to the final branch.
     */
    override fun run() {
        when (kind) {
            // Kind 0 behaves exactly like kind 4. Because scheduleNext sits in finally, a throwing
            // runnable still lets the next step be scheduled, and its exception still propagates
            // afterwards.
            0 -> with(target as AdConfig) {
                val runnable = payload as Runnable
                try {
                    runnable.run()
                } finally {
                    scheduleNext()
                }
            }

            // Hands the loaded typeface to the font callback. A null payload throws on the
            // non-null cast before the callback is reached.
            1 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(payload as Typeface)
            2 -> with(target as ProfileInstallerInitializer) {
                val context = payload as Context
                // From API 28 on, the handler comes from HandlerCompat.createAsync, whose messages
                // are not held back by synchronization barriers. Older versions use a plain
                // main-looper Handler. Both run the posted task on the main thread.
                val handler = Build.VERSION.SDK_INT.let {
                    if (it >= Build.VERSION_CODES.P) HandlerCompat.createAsync(Looper.getMainLooper()) else Handler(Looper.getMainLooper())
                }
                // Delay the profile write by 5 to 6 seconds
                val randomMaxAverageDelay = Random().nextInt(Math.max(1000, 1))
                // Math.max(1000, 1) is always 1000, so nextInt yields 0 to 999. For example, a
                // draw of 420 posts the profile task with a 5420 ms delay.
                handler.postDelayed(ProfileTask(context, 0), (randomMaxAverageDelay + 5000).toLong())
            }

            3 -> with(target as androidx.room.InvalidationClient) {
                val invalidatedTables = payload as Array<String>
                val tracker = invalidationTracker
                // Copies the invalidated table names, then walks the observer map while holding
                // its lock, so observers added or removed on other threads cannot change the map
                // mid-iteration.
                val tableNames = Arrays.copyOf(invalidatedTables, invalidatedTables.size)
                synchronized(tracker.observerMap) {
                    for (entry in tracker.observerMap) {
                        val observer = (entry as Map.Entry<*, *>).key as androidx.room.InvalidationTracker.Observer
                        val wrapper = entry.value as androidx.room.ObserverWrapper
                    }
                }
            }

            // This is the kind the secondary constructor selects.
            4 -> with(target as AdConfig) {
                val runnable = payload as Runnable
                try {
                    runnable.run()
                } finally {
                    scheduleNext()
                }
            }

            5 -> with((target as WorkerWrapper)) {
                // cancel(true) lets the payload future interrupt its work if that work has already
                // started.
                val future = payload as ListenableFuture<*>
                // Passes cancellation on to the given future only when resultFuture already holds
                // Cancellation. Any other state leaves it untouched.
                if (resultFuture.value is Cancellation) future.cancel(true)
            }

            6 -> {
                val listenersList = target as List<ConstraintController>
                val state = payload as ConstraintTracker
                for (controller in listenersList) {
                    // The tracker's state is read again for each controller, so a change during
                    // the loop can give later controllers a newer value. Each controller stores
                    // the value before updateCallback runs. An empty list does nothing.
                    val value = state.currentState
                    controller.currentValue = value
                    controller.updateCallback(controller.callback, value)
                }
            }

            7 -> with(target as WorkForegroundRunnable) {
                val foregroundFuture = payload as SettableFuture
                // If the owning future was not cancelled, foregroundFuture is chained to the
                // worker's getForegroundInfoAsync result and completes when that does. Otherwise
                // foregroundFuture is cancelled with interruption.
                if (future.value !is Cancellation) foregroundFuture.setFuture(worker.getForegroundInfoAsync())
                else foregroundFuture.cancel(true)
            }

            9 -> with(target as JobInfoSchedulerService) {
                val jobParameters = payload as android.app.job.JobParameters
                // Passing false to jobFinished tells JobScheduler the job is done and should not
                // be rescheduled.
                this.jobFinished(jobParameters, false)
            }

            11 -> with(target as NetworkTypeObserver) {
                throw NullPointerException()
            }

            // Forwards a cache removal event to the listener. Both generic casts are unchecked, so
            // key and value types are not verified here.
            16 -> (target as RemovalListener<Any?, Any?>).onRemoval(
                payload as RemovalNotification<Any?, Any?>
            )

            17 -> with(target as DeviceCacheManager) {
                // Preferences are opened at most once, only when none are cached and a context is
                // given. A null context leaves sharedPref null, so a later run can try again.
                // MODE_PRIVATE limits the file to this app.
                val context = payload as Context?
                if (sharedPref == null && context != null) {
                    sharedPref = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }

            18 -> {
                val appStartTrace = target as AppStartTrace
                val builder = payload as TraceMetric.Builder
                // build() runs at this point, so every field set on the builder before this
                // runnable executes is included. The metric is logged as FOREGROUND_BACKGROUND.
                appStartTrace.transportManager.log(builder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND)
            }
            // A null bitmap clears the image. The cast of binding.photoView throws if the layout
            // holds a different view type.
            20 -> ((target as ImagePreviewCallback).owner.binding.photoView as PhotoView).setImageBitmap(payload as Bitmap?)
            21 -> {
                val chromeHandler = target as WebChromeHandler
                val view = payload as WebView
                with(chromeHandler.value as GetLinkThroughWebView) {
                    try {
                        currentUrl = view.url
                        // Host substrings are tested in order and the first match wins. Each
                        // branch either loads a javascript: URL that passes the escaped page URL
                        // and a media element's src to the page's HTMLOUT object, or plays the
                        // first video element and hands the result to PlayVideoCallback.
                        if (currentUrl.contains("audiomack")) {
                            (binding.webView as WebView)
                                .loadUrl("javascript:window.HTMLOUT.showHTML(" + "'" + jsEscape(currentUrl) + "'," + "''+document.getElementsByTagName('audio')[0].getAttribute(\"src\"));")
                        } else if (currentUrl.contains("facebook.com") || currentUrl.contains("fb.watch")) {
                            // evaluateJavascript returns the script result asynchronously to a
                            // PlayVideoCallback. This branch, the next play branch and the one
                            // after it each build that callback with a different integer: 0, 1 and
                            // 2.
                            view.evaluateJavascript(
                                "javascript:(function() { document.getElementsByTagName('video')[0].play(); })()",
                                PlayVideoCallback(chromeHandler, 0)
                            )
                        } else if (currentUrl.contains("tiki")) {
                            val js = "javascript:window.HTMLOUT.showHTML(" +
                                    "'" + jsEscape(currentUrl) + "'," + "''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));"
                            (binding.webView as WebView).loadUrl(js)
                        } else if (currentUrl.contains("instagram")) {
                            view.evaluateJavascript(
                                "javascript:(function() { document.getElementsByTagName('video')[0].play(); })()",
                                PlayVideoCallback(chromeHandler, 1)
                            )
                        } else if (currentUrl.contains("threads.net")) {
                            view.evaluateJavascript(
                                "javascript:(function() { document.getElementsByTagName('video')[0].play(); })()",
                                PlayVideoCallback(chromeHandler, 2)
                            )
                        } else if (currentUrl.contains("ok.ru")) {
                            val js = "javascript:window.HTMLOUT.showHTML(" +
                                    "'" + jsEscape(currentUrl) + "'," + "''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));"
                            (binding.webView as WebView).loadUrl(js)
                        } else if (currentUrl.contains("zili")) {
                            val js = "javascript:window.HTMLOUT.showHTML(" +
                                    "'" + jsEscape(currentUrl) + "'," + "''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));"
                            (binding.webView as WebView).loadUrl(js)
                        } else if (currentUrl.contains("bemate")) {
                            val js = "javascript:window.HTMLOUT.showHTML(" +
                                    "'" + jsEscape(currentUrl) + "'," + "''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));"
                            (binding.webView as WebView).loadUrl(js)
                        } else if (currentUrl.contains("byte.co")) {
                            // Unlike the other branches, this one reads the second video element,
                            // index 1. If the page has fewer than two, the script fails inside the
                            // page rather than in Kotlin.
                            val js = "javascript:window.HTMLOUT.showHTML(" +
                                    "'" + jsEscape(currentUrl) + "'," + "''+document.getElementsByTagName('video')[1].getAttribute(\"src\"));"
                            (binding.webView as WebView).loadUrl(js)
                        } else if (currentUrl.contains("vidlit")) {
                            val js = "javascript:window.HTMLOUT.showHTML(" +
                                    "'" + jsEscape(currentUrl) + "'," + "''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));"
                            (binding.webView as WebView).loadUrl(js)
                        } else if (currentUrl.contains("veer.tv")) {
                            val js = "javascript:window.HTMLOUT.showHTML(" +
                                    "'" + jsEscape(currentUrl) + "'," + "''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));"
                            (binding.webView as WebView).loadUrl(js)
                        } else if (currentUrl.contains("fthis.gr")) {
                            val js = "javascript:window.HTMLOUT.showHTML(" +
                                    "'" + jsEscape(currentUrl) + "'," + "''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));"
                            (binding.webView as WebView).loadUrl(js)
                        } else if (currentUrl.contains("fw.tv") || currentUrl.contains("firework.tv")) {
                            val js = "javascript:window.HTMLOUT.showHTML(" +
                                    "'" + jsEscape(currentUrl) + "'," + "''+document.getElementsByTagName('source')[0].getAttribute(\"src\"));"
                            (binding.webView as WebView).loadUrl(js)
                        } else if (currentUrl.contains("traileraddict")) {
                            val js = "javascript:window.HTMLOUT.showHTML(" +
                                    "'" + jsEscape(currentUrl) + "'," + "''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));"
                            (binding.webView as WebView).loadUrl(js)
                        } else {
                            // When no substring matches, failure is reported immediately, yet the
                            // timeout below is still scheduled.
                            onLinkResult(false)
                        }
                        // Runs after every branch, including the no-match one, so timeoutRunnable
                        // fires 3000 ms later on uiHandler unless it is removed first.
                        uiHandler.postDelayed(timeoutRunnable, 3000L)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        // Any exception thrown while reading the URL, casting binding.webView or
                        // loading the script lands here. It is logged and reported as failure, and
                        // in that case no timeout is posted.
                        onLinkResult(false)
                    }
                }
            }

            22 -> MainActivity.onIntentReceived(target as MainActivity, payload as Intent)
            // Because as binds tighter than +, the payload itself must be a CharSequence. Any
            // other type throws before the toast is shown.
            23 -> ToastHelper.showToast(
                target as MainActivity,
                "Error in Authentication " + payload as CharSequence
            )

            24 -> with((target as SubscriptionActivity)) {
                val e = payload as BillingResult
                // The billing debug message is appended straight after the localized error text,
                // with no separator.
                ToastHelper.showToast(
                    this,
                    getResources()
                        .getString(R.string.error_occ) + e.debugMessage
                )
            }

            // Performs the same injection as the per-host branches of kind 21, but takes the page
            // URL from the payload. The payload must be a non-null String, and it is escaped
            // before being placed between single quotes.
            25 -> (((target as RequestWrapper).owner as TikTokWebview).binding.webView as WebView)
                .loadUrl(
                    "javascript:window.HTMLOUT.showHTML(" +
                            "'" + jsEscape(payload as String) + "'," +
                            "''+document.getElementsByTagName('video')[0].getAttribute(\"src\"));"
                )

            26 -> DownloadMainFragment.onLinkReceived(target as DownloadMainFragment, payload as String)
            // Ref.ObjectRef is the box Kotlin uses for a captured var, so the callee can read
            // whatever value the capturing lambda last stored.
            27 -> DownloadMainFragment.onLinkRefReady(target as DownloadMainFragment, payload as kotlin.jvm.internal.Ref.ObjectRef<*>)

            28 -> with(target as DownloadMainFragment) {
                val e = payload as Exception
                // The dialog is dismissed even when the activity is finishing. myselectedActivity
                // is force-unwrapped here, so a null reference throws NullPointerException.
                dismissMyDialogFrag()
                // Once the activity is finishing, nothing else runs, so no dialog is shown on a
                // closing window.
                if (!myselectedActivity!!.isFinishing) {
                    e.printStackTrace()
                    // The DownloadMainRunnable built with 16 is queued on the UI thread before the
                    // login dialog is built.
                    myselectedActivity!!.runOnUiThread(DownloadMainRunnable(this, 16))
                    System.out.println("response1122334455 exe 1:   " + e.localizedMessage)

                    try {
                        // This second dismissal is wrapped so that an exception from it cannot
                        // stop the dialog below from being shown.
                        dismissMyDialogFrag()
                    } catch (e1: java.lang.Exception) {
                        e1.printStackTrace()
                    }

                    val dialog: AlertDialog = AlertDialog.Builder(myselectedActivity!!).create()
                    dialog.setTitle(getString(R.string.logininsta))
                    dialog.setMessage(getString(R.string.urlisprivate))
                    // The positive button goes to a MainDialogClickListener bound to this fragment
                    // with 2. The negative button uses a DialogActionListener built with 7.
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.logininsta), MainDialogClickListener(this, 2))
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), DialogActionListener(7))
                    dialog.show()
                }
            }

            else -> with(target as Fragment) {
                val e = payload as Exception
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // this kind must run while it is.
                ToastHelper.showToast(requireActivity(), "Error in swipe refresh " + e.message)
            }
        }
    }

    /** Escapes a value for use inside a single-quoted JavaScript string literal. */
    private fun jsEscape(value: String?): String? =
        value?.replace("\\", "\\\\")?.replace("'", "\\'")
}

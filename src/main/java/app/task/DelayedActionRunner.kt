/*
 * Runs one of five deferred actions selected by kind, and reads every input from untyped fields by
 * casting. The actions are starting a transition animator, completing a foreground request for
 * background work, building and showing an in-app message popup, and two polls that hand
 * link-scraping work to a fragment's activity and then repost themselves. The first constructor
 * takes a handler and a fragment for the polling branches, and the second stores every field as
 * given. The stored values must match the casts of the chosen branch. Cast failures throw from
 * run, except inside branch 1's try block, where they complete the future exceptionally.
 */
package app.task

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.PopupWindow
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView

import com.onesignal.DraggableRelativeLayout
import com.onesignal.InAppMessageView
import com.onesignal.OSViewUtils
import com.onesignal.OneSignalBounceInterpolator
import com.onesignal.WebViewManager

import common.TransitionSpec
import common.WorkIds
import core.WorkSpec
import foreground.ForegroundIntents
import foreground.ForegroundProcessor
import futures.Cancellation
import futures.SettableFuture
import androidx.core.widget.PopupWindowCompat
import app.download.web.LinkScrapeRunnable
import worker.WorkForegroundUpdater

import java.io.Serializable
import java.util.ArrayList
import java.util.UUID

import video_downloader.video.downloader.fragments.DownloadMainFragment

/**
 * What each field holds depends on kind. For example, context is a WorkForegroundUpdater in branch
 * 1, an InAppMessageView in branch 2, a BooleanArray in branch 3 and a BooleanRef otherwise.
 */
class DelayedActionRunner : Runnable {
    @JvmField
    val target: Any?
    @JvmField
    val handler: Any?
    @JvmField
    val context: Any?
    @JvmField
    val holder: Any?
    @JvmField
    val kind: Int
    @JvmField
    val payload: Any?

    constructor(
        kind: Int,
        handler: Handler?,
        holder: Serializable?,
        payload: Serializable?,
        context: Serializable?,
        fragment: DownloadMainFragment?
    ) {
        // The fragment goes to target.
        this.kind = kind
        // The Serializable parameters are stored without conversion. Branch 3 later casts them to
        // ObjectRef and BooleanArray, and the default branch casts them to ArrayList and
        // BooleanRef.
        this.target = fragment
        this.handler = handler
        this.holder = holder
        this.payload = payload
        this.context = context
    }

    /**
     * This constructor takes kind last, while the other takes it first. Its parameters are all
     * Any?, so any branch can be built with it.
     */
    constructor(
        context: Any?,
        target: Any?,
        handler: Any?,
        holder: Any?,
        payload: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.context = context
        this.target = target
        this.handler = handler
        this.holder = holder
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Preparation runs before the animator is started, so it is already in place when
                // the first values arrive.
                ViewTransitions.prepare(target as View?, handler as TransitionTarget?, holder as TransitionSpec?)
                (payload as ValueAnimator).start()
            }

            1 -> {
                // On success the future completes with null. Any Throwable thrown in the block,
                // including a failed cast or the IllegalStateException below, completes it through
                // setException instead of escaping run.
                try {
                    // If the future's value is already a Cancellation, all foreground work is
                    // skipped and control goes straight to set(null).
                    if ((target as SettableFuture).value !is Cancellation) {
                        val workSpecId: String = (handler as UUID).toString()
                        val record: WorkSpec? = (context as WorkForegroundUpdater).workSpecs.findById(workSpecId)
                        // A missing record or one in a finished state aborts the request. The
                        // exception thrown here is handed to the future by the catch below.
                        if (record == null || record.state.isFinished()) {
                            throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                        }
                        // The processor is started first, and then a service intent carrying the
                        // same ForegroundInfo is sent through the Context stored in payload.
                        val starter: ForegroundProcessor = context.foregroundProcessor
                        val foregroundInfo = holder as androidx.work.ForegroundInfo?
                        starter.startForeground(workSpecId, foregroundInfo)
                        val intent: Intent = ForegroundIntents.startIntent(
                            payload as Context?, WorkIds.idOf(record),
                            holder as androidx.work.ForegroundInfo?
                        )
                        (payload as Context).startService(intent)
                    }
                    (target as SettableFuture).set(null)
                } catch (caughtException: Throwable) {
                    (target as SettableFuture).setException(caughtException)
                }
            }

            2 -> {
                // Builds the popup that hosts the in-app message and starts its entry animation
                val messageView = context as InAppMessageView
                val webView: WebView? = messageView.webView
                // Without a web view the whole branch does nothing, and that includes scheduling
                // the dismissal.
                if (webView != null) {
                    webView.setLayoutParams(target as RelativeLayout.LayoutParams?)
                    val applicationContext: Context = messageView.currentActivity.getApplicationContext()
                    val containerParams = handler as RelativeLayout.LayoutParams?
                    val settings = holder as DraggableRelativeLayout.Params?
                    val container = DraggableRelativeLayout(applicationContext)
                    messageView.draggableRelativeLayout = container
                    if (containerParams != null) {
                        container.setLayoutParams(containerParams)
                    }
                    messageView.draggableRelativeLayout.setParams(settings)
                    messageView.draggableRelativeLayout.draggableListener = com.onesignal.InAppMessageDragListener(messageView, 0)
                    // A view can have only one parent, and addView throws if the web view is still
                    // attached. Clearing the old parent's children detaches it first.
                    if (messageView.webView.getParent() != null) {
                        (messageView.webView.getParent() as ViewGroup).removeAllViews()
                    }
                    val cardView = CardView(applicationContext, null)
                    // Full-screen messages stretch the card vertically; other messages wrap their
                    // content.
                    val cardHeight = if (messageView.displayLocation == WebViewManager.Position.FULL_SCREEN) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                    val cardParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cardHeight)
                    cardParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                    cardView.setLayoutParams(cardParams)
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                        cardView.setCardElevation(0f)
                    } else {
                        cardView.setCardElevation(OSViewUtils.dpToPx(5).toFloat())
                    }
                    cardView.setRadius(OSViewUtils.dpToPx(8).toFloat())
                    cardView.setClipChildren(false)
                    cardView.setClipToPadding(false)
                    cardView.setPreventCornerOverlap(false)
                    cardView.setCardBackgroundColor(Color.TRANSPARENT)
                    // The tag lets the animation step below find this card again through
                    // findViewWithTag.
                    cardView.setTag("IN_APP_MESSAGE_CARD_VIEW_TAG")
                    cardView.addView(messageView.webView)
                    // The message margins become padding on the draggable container. Clipping is
                    // turned off on the container, the card and the outer layout, so children such
                    // as the card's shadow and the entry animation may draw outside their parents'
                    // bounds.
                    messageView.draggableRelativeLayout.setPadding(messageView.marginPxSizeLeft, messageView.marginPxSizeTop, messageView.marginPxSizeRight, messageView.marginPxSizeBottom)
                    messageView.draggableRelativeLayout.setClipChildren(false)
                    messageView.draggableRelativeLayout.setClipToPadding(false)
                    messageView.draggableRelativeLayout.addView(cardView)
                    messageView.parentRelativeLayout = RelativeLayout(applicationContext)
                    messageView.parentRelativeLayout.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    messageView.parentRelativeLayout.setClipChildren(false)
                    messageView.parentRelativeLayout.setClipToPadding(false)
                    messageView.parentRelativeLayout.addView(messageView.draggableRelativeLayout)
                    val backdrop: RelativeLayout = messageView.parentRelativeLayout
                    val fullWindow: Boolean = messageView.hasBackground
                    // hasBackground sets the popup size. When true the popup fills the window in
                    // both directions. When false it is pageWidth wide and wraps its content
                    // vertically. The last argument makes the popup focusable.
                    messageView.popupWindow = PopupWindow(
                        backdrop,
                        if (fullWindow) ViewGroup.LayoutParams.MATCH_PARENT else messageView.pageWidth,
                        if (fullWindow) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )
                    messageView.popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    messageView.popupWindow.setTouchable(true)
                    messageView.popupWindow.setClippingEnabled(false)
                    // 49 is TOP|CENTER_HORIZONTAL, 81 is BOTTOM|CENTER_HORIZONTAL and 1 is
                    // CENTER_HORIZONTAL. A full window, MATCH_PARENT both ways, uses 0.
                    val gravity: Int = if (!fullWindow) {
                        when (messageView.displayLocation.ordinal) {
                            0 -> 49
                            1 -> 81
                            2, 3 -> 1
                            else -> 0
                        }
                    } else {
                        0
                    }
                    // fullBleed messages get a panel window type, and all others get an
                    // attached-dialog type.
                    val windowType = if (messageView.messageContent.fullBleed) WindowManager.LayoutParams.TYPE_APPLICATION_PANEL else WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG
                    PopupWindowCompat.setWindowLayoutType(messageView.popupWindow, windowType)
                    // The popup is anchored to the activity's root decor view with zero offsets,
                    // so its position comes only from gravity.
                    messageView.popupWindow.showAtLocation(
                        messageView.currentActivity.getWindow().getDecorView().getRootView(), gravity, 0, 0
                    )
                    // The entry animation runs only when messageController is set; otherwise the popup
                    // appears without one.
                    if (messageView.messageController != null) {
                        val displayPosition = payload as WebViewManager.Position
                        val containerView: View = messageView.draggableRelativeLayout
                        val backdropLayout: RelativeLayout = messageView.parentRelativeLayout
                        val card = containerView.findViewWithTag<CardView>("IN_APP_MESSAGE_CARD_VIEW_TAG")
                        val animationListener = com.onesignal.InAppMessageAnimationListener(messageView, card)
                        when (displayPosition.ordinal) {
                            0 -> {
                                // Top messages start above their resting place by their own height
                                // plus the top margin, then slide down to 0. For example, a height
                                // of 300 px and a margin of 24 px give a fromY of -324.
                                val fromY = (-messageView.webView.getHeight() - messageView.marginPxSizeTop).toFloat()
                                val animation: Animation = TranslateAnimation(0.0f, 0.0f, fromY, 0.0f)
                                animation.setDuration(1000L)
                                animation.setInterpolator(OneSignalBounceInterpolator())
                                animation.setAnimationListener(animationListener)
                                card.setAnimation(animation)
                                animation.start()
                            }

                            1 -> {
                                // Bottom messages mirror this and start below by their height plus
                                // the bottom margin.
                                val fromY = (messageView.webView.getHeight() + messageView.marginPxSizeBottom).toFloat()
                                val animation: Animation = TranslateAnimation(0.0f, 0.0f, fromY, 0.0f)
                                animation.setDuration(1000L)
                                animation.setInterpolator(OneSignalBounceInterpolator())
                                animation.setAnimationListener(animationListener)
                                card.setAnimation(animation)
                                animation.start()
                            }

                            // Both centred positions scale the draggable container rather than the
                            // card. At the same time the backdrop colour animates from the empty
                            // colour to the full colour.
                            2, 3 -> {
                                // Pivots of 0.5 relative to itself make the container grow from
                                // nothing to full size around its own centre.
                                val animation: Animation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                                animation.setDuration(1000L)
                                animation.setInterpolator(OneSignalBounceInterpolator())
                                animation.setAnimationListener(animationListener)
                                containerView.setAnimation(animation)
                                val backgroundAnimator: ValueAnimator = InAppMessageView.animateBackgroundColor(
                                    backdropLayout,
                                    InAppMessageView.ACTIVITY_BACKGROUND_COLOR_EMPTY, InAppMessageView.ACTIVITY_BACKGROUND_COLOR_FULL, null
                                )
                                animation.start()
                                backgroundAnimator.start()
                            }
                        }
                    }
                    // dismissDuration is in seconds and is truncated before scaling, so 2.7
                    // becomes 2 and the task is posted after 2000 ms. Zero or a negative value
                    // schedules nothing, and an existing scheduled task prevents a second one.
                    val dismissSeconds: Double = messageView.dismissDuration
                    if (!(dismissSeconds <= 0.0) && messageView.scheduleDismissRunnable == null) {
                        val dismissTask = com.onesignal.InAppMessageDismissTask(messageView, 0)
                        messageView.scheduleDismissRunnable = dismissTask
                        messageView.handler.postDelayed(dismissTask, dismissSeconds.toLong() * 1000L)
                    }
                }
            }

            3 -> {
                // Each run posts a kind-0 scrape to the UI thread, passing the two ObjectRefs and
                // the BooleanArray, and then reposts this same instance.
                val downloadMainFragment = target as DownloadMainFragment
                // As in the default branch, a null activity only skips the UI update; the task is
                // still reposted.
                val activity: Activity? = downloadMainFragment.myselectedActivity
                val handler = this.handler as Handler?
                activity?.runOnUiThread(
                    LinkScrapeRunnable(
                        0,
                        handler!!,
                        holder as kotlin.jvm.internal.Ref.ObjectRef<*>?,
                        payload as kotlin.jvm.internal.Ref.ObjectRef<*>?,
                        context as BooleanArray?,
                        downloadMainFragment
                    )
                )
                // The repost uses handler!!, so a null handler throws here. Reposting every 3500
                // ms makes the poll repeat, and run itself has no stop condition.
                handler!!.postDelayed(this, 3500L)
            }

            else -> {
                // This branch has the same polling shape with a kind-1 scrape that takes the two
                // lists and the BooleanRef, and it repeats every 2000 ms. The handler is cast
                // without a null check, so a null handler throws ClassCastException or
                // NullPointerException.
                val downloadMainFragment = target as DownloadMainFragment
                val activity: Activity? = downloadMainFragment.myselectedActivity
                if (activity != null) {
                    activity.runOnUiThread(
                        LinkScrapeRunnable(
                            1,
                            handler as Handler,
                            holder as ArrayList<*>?,
                            payload as ArrayList<*>?,
                            context as kotlin.jvm.internal.Ref.BooleanRef?,
                            downloadMainFragment
                        )
                    )
                }
                (handler as Handler).postDelayed(this, 2000L)
            }
        }
    }
}

// Stand-in for OneSignal's InAppMessageView (OneSignal is not served), as the copy of its popup builder,
// app/task/DelayedActionRunner.kt (kind 2), sees it: the fields that kind reads and sets, and the backdrop
// animator it starts.
package com.onesignal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

public class InAppMessageView {
    public static int ACTIVITY_BACKGROUND_COLOR_EMPTY;
    public static int ACTIVITY_BACKGROUND_COLOR_FULL;

    public WebView webView;
    public Activity currentActivity;
    public DraggableRelativeLayout draggableRelativeLayout;
    public WebViewManager.Position displayLocation;
    public int marginPxSizeLeft;
    public int marginPxSizeTop;
    public int marginPxSizeRight;
    public int marginPxSizeBottom;
    public RelativeLayout parentRelativeLayout;
    public boolean hasBackground;
    public PopupWindow popupWindow;
    public int pageWidth;
    public Content messageContent;
    public Object messageController;
    public double dismissDuration;
    public Runnable scheduleDismissRunnable;
    public Handler handler;

    /** The message content, as far as kind 2 reads it. */
    public static class Content {
        public boolean fullBleed;
    }

    public static ValueAnimator animateBackgroundColor(View view, int fromColor, int toColor, Animator.AnimatorListener listener) {
        return ValueAnimator.ofInt(fromColor, toColor);
    }
}

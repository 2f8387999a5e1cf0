// Stand-in for OneSignal's InAppMessageView (OneSignal is not served), under the name that the copy of
// its popup builder, app/task/DelayedActionRunner.kt (kind 2), gives it: the fields that kind reads and sets, and the
// backdrop animator it starts.
package com.onesignal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

public class cOm6_2 {
    public static int NJT;
    public static int nJY;

    public WebView COX;
    public Activity Ahx;
    public coVde_2 nJF;
    public u1_2 cOC;
    public int YJN_2;
    public int YJKfr;
    public int YJMde;
    public int EJFgt;
    public RelativeLayout COZ;
    public boolean CoYr4;
    public PopupWindow aux;
    public int YhZ;
    public Content CoB;
    public Object NJE;
    public double coJ;
    public Runnable nJR_3;
    public Handler ahx;

    /** The message content, as far as kind 2 reads it. */
    public static class Content {
        public boolean YhZ;
    }

    public static ValueAnimator Ahx(View view, int fromColor, int toColor, Animator.AnimatorListener listener) {
        return ValueAnimator.ofInt(fromColor, toColor);
    }
}

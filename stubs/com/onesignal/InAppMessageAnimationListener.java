// Stand-in for OneSignal's entry-animation listener of an in-app message (OneSignal is not served), which
// app/task/DelayedActionRunner.kt (kind 2) builds with (view, card).
package com.onesignal;

import android.view.animation.Animation;

import androidx.cardview.widget.CardView;

public class InAppMessageAnimationListener implements Animation.AnimationListener {
    public InAppMessageAnimationListener(InAppMessageView messageView, CardView card) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

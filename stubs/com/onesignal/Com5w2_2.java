// Stand-in for OneSignal's entry-animation listener of an in-app message (OneSignal is not served), under the name
// that app/task/DelayedActionRunner.kt (kind 2) builds it with (view, card).
package com.onesignal;

import android.view.animation.Animation;

import androidx.cardview.widget.CardView;

public class Com5w2_2 implements Animation.AnimationListener {
    public Com5w2_2(cOm6_2 messageView, CardView card) {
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

/*
 * Animates a view's scale down on press and back on release as touch feedback. ScaleTouchListener
 * calls animateScale with the press settings on touch down and with restScale on release; each
 * call cancels whatever animation is still running on the view before starting scaleX and scaleY
 * together. The view is held weakly, so it must still be reachable whenever the size getters or
 * the dp conversion run.
 */
package app.ui.touch;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.NoOpAnimatorListener;

import java.lang.ref.WeakReference;

import COKH.ValueUpdateListener;

public final class ScaleFeedback {
    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    public final WeakReference<View> viewRef;
    /**
     * The set last started, kept so the next press or release can cancel it.
     */
    public AnimatorSet animatorSet;
    /**
     * Scale read at construction; release animations return to it.
     */
    public final float restScale;
    // 1: derive the pressed scale from pressDepthDp; otherwise animate to the given scale
    public int mode = 0;

    public float maxScale = 0.97f;

    /**
     * Inset per edge, in dp, used only in mode 1.
     */
    public float pressDepthDp = 2f;
    public long pressDurationMs = 50L;
    public long releaseDurationMs = 125L;

    public final AccelerateDecelerateInterpolator pressInterpolator = DEFAULT_INTERPOLATOR;
    public final AccelerateDecelerateInterpolator releaseInterpolator = DEFAULT_INTERPOLATOR;

    public ScaleFeedback(TextView textView) {
        this.viewRef = new WeakReference<>(textView);
        this.viewRef.get().setClickable(true);
        this.restScale = textView.getScaleX();
    }

    public static void animateScale(ScaleFeedback feedback, View view, int mode, float scale, float depthDp, long duration, AccelerateDecelerateInterpolator interpolator) {
        float shrunkSize;
        float targetScale = scale;

        // In mode 1 the scale passed in is ignored and replaced by a value derived from depthDp.
        if (mode == 1) {
            // Release calls pass depth 0, so in mode 1 they return to restScale.
            if (depthDp <= 0.0f) {
                targetScale = feedback.restScale;

            } else {
                // Inset the larger side by depthDp on each edge and scale to the remaining fraction
                float applyDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, depthDp, feedback.viewRef.get().getResources().getDisplayMetrics());

                // Uses the larger side, height on ties; e.g. 200 by 100 px at density 2 with 2 dp
                // gives 4 px per edge and (200 - 8) / 200 = 0.96.
                if (feedback.getViewWidth() > feedback.getViewHeight()) {
                    // Insets on both edges wider than the side give no shrink at all.
                    if (applyDimension * 2.0f > feedback.getViewWidth()) {
                        targetScale = 1.0f;
                    } else {
                        shrunkSize = feedback.getViewWidth() - (applyDimension * 2.0f);
                        targetScale = shrunkSize / ((float) feedback.getViewWidth());
                    }
                } else if (applyDimension * 2.0f > feedback.getViewHeight()) {

                    // An unmeasured view reports 0 for both sides, so any positive inset lands
                    // here and the scale stays 1.0.
                    targetScale = 1.0f;
                } else {
                    shrunkSize = feedback.getViewHeight() - (applyDimension * 2.0f);
                    targetScale = shrunkSize / ((float) feedback.getViewHeight());
                }
            }
        }

        // Cancelling both the view's property animation and the previous set keeps a release from
        // racing an unfinished press.
        view.animate().cancel();
        if (feedback.animatorSet != null) {
            feedback.animatorSet.cancel();
        }
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", targetScale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", targetScale);
        scaleXAnimator.setInterpolator(interpolator);
        scaleXAnimator.setDuration(duration);
        scaleYAnimator.setInterpolator(interpolator);
        scaleYAnimator.setDuration(duration);
        feedback.animatorSet = new AnimatorSet();
        feedback.animatorSet.play(scaleXAnimator).with(scaleYAnimator);
        scaleXAnimator.addListener(new NoOpAnimatorListener(feedback, 3));
        scaleXAnimator.addUpdateListener(new ValueUpdateListener(2, feedback, view));
        feedback.animatorSet.start();
    }

    public final int getViewHeight() {
        return this.viewRef.get().getMeasuredHeight();
    }

    public final int getViewWidth() {
        return this.viewRef.get().getMeasuredWidth();
    }

}

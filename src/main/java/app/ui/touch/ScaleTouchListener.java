/*
 * Drives ScaleFeedback from touch events on a clickable view: a down shrinks it, and leaving the
 * pressed bounds, lifting or cancelling animates it back to restScale.
 */
package app.ui.touch;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class ScaleTouchListener implements View.OnTouchListener {
    public final ScaleFeedback feedback;
    /**
     * View frame in parent coordinates, captured again on each down.
     */
    public Rect bounds;
    public boolean outsideBounds;

    public ScaleTouchListener(ScaleFeedback scaleFeedback) {
        this.feedback = scaleFeedback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.isClickable()) {
            int action = motionEvent.getAction();
            ScaleFeedback feedback = this.feedback;
            if (action == MotionEvent.ACTION_DOWN) {
                this.outsideBounds = false;
                this.bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                ScaleFeedback.animateScale(feedback, view, feedback.mode, feedback.maxScale, feedback.pressDepthDp, feedback.pressDurationMs, feedback.pressInterpolator);

                // Moving out of the pressed bounds releases the view once
            } else if (action == MotionEvent.ACTION_MOVE) {
                Rect rect = this.bounds;
                // Event coordinates are relative to the view, so adding left and top puts them in
                // the parent coordinates that bounds uses.
                if (rect != null && !this.outsideBounds && !rect.contains(view.getLeft() + ((int) motionEvent.getX()), view.getTop() + ((int) motionEvent.getY()))) {
                    this.outsideBounds = true;


                    ScaleFeedback.animateScale(feedback, view, feedback.mode, feedback.restScale, 0.0f, feedback.releaseDurationMs, feedback.releaseInterpolator);
                }


            } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                // Runs even if a move already released the view; it then animates to the same rest
                // scale again.
                ScaleFeedback.animateScale(feedback, view, feedback.mode, feedback.restScale, 0.0f, feedback.releaseDurationMs, feedback.releaseInterpolator);
            }
        }

        // Returning false leaves the event to the view's own handling, so clicks still fire.
        return false;
    }
}

/*
 * One listener class serves several screen buttons, which are told apart by the action number
 * fixed at construction; onClick switches on that number.
 */
package dispatch;

import android.app.Activity;
import android.view.View;

/** A screen's click listener; action 3 is the back button, which leaves the screen. */
public final class ClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public ClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 3:
                activity.onBackPressed();
                break;
            // Any other action number does nothing.
            default:
                break;
        }
    }
}

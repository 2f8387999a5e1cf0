// Stand-in for the animator listener (kind 3) that app/ui/touch/ScaleFeedback adds to its scale animation: nothing is needed at its end.
package androidx.appcompat.widget;

import android.animation.AnimatorListenerAdapter;

public class NoOpAnimatorListener extends AnimatorListenerAdapter {
    public NoOpAnimatorListener(Object owner, int kind) {
    }
}

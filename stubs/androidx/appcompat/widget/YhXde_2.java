// Stand-in for the animator listener (kind 3) that the first commit's app/ui/touch/ScaleFeedback adds to its scale
// animation (an appcompat internal under an invented name): the feedback needs nothing at the animation's end.
package androidx.appcompat.widget;

import android.animation.AnimatorListenerAdapter;

public class YhXde_2 extends AnimatorListenerAdapter {
    public YhXde_2(Object owner, int kind) {
    }
}

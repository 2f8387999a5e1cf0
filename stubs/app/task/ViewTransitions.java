// Stand-in for a library's view-transition helper, under the name that the
// library copy app/task/DelayedActionRunner.kt (kind 0) gives it: the prepare step that kind calls.
package app.task;

import android.view.View;

import common.TransitionSpec;

public final class ViewTransitions {
    private ViewTransitions() {
    }

    public static void prepare(View view, TransitionTarget target, TransitionSpec spec) {
    }
}

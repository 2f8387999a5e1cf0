// Stand-in for OneSignal's DraggableRelativeLayout (OneSignal is not served), as app/task/DelayedActionRunner.kt
// (kind 2) uses it: a RelativeLayout with its settings and drag listener.
package com.onesignal;

import android.content.Context;
import android.widget.RelativeLayout;

public class DraggableRelativeLayout extends RelativeLayout {
    public InAppMessageDragListener draggableListener;

    public DraggableRelativeLayout(Context context) {
        super(context);
    }

    public void setParams(Params params) {
    }

    /** OneSignal's DraggableRelativeLayout.Params. No member of it is used. */
    public static class Params {
    }
}

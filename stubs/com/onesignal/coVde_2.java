// Stand-in for OneSignal's DraggableRelativeLayout (OneSignal is not served), under the name that
// app/task/DelayedActionRunner.kt (kind 2) gives it: a RelativeLayout with its settings and drag listener.
package com.onesignal;

import android.content.Context;
import android.widget.RelativeLayout;

public class coVde_2 extends RelativeLayout {
    public pRnki_2 CoB;

    public coVde_2(Context context) {
        super(context);
    }

    public void aux(COR_2 settings) {
    }
}

// Stand-in for SmoothBottomBar (me.ibrahimsn:SmoothBottomBar, JitPack only, not served): a View, which the first
// commit's COKH/ValueUpdateListener.kt (its bottom-bar kind) invalidates.
package me.ibrahimsn.lib;

import android.content.Context;
import android.view.View;

public class SmoothBottomBar extends View {
    public SmoothBottomBar(Context context) {
        super(context);
    }
}

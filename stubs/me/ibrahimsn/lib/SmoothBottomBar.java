// Stand-in for SmoothBottomBar (me.ibrahimsn:SmoothBottomBar, JitPack only, not served): a row of tabs, which
// COKH/ValueUpdateListener.kt (its bottom-bar kind) invalidates. Here the tabs are the bar's child
// views (the real bar draws its menu's items); tapping the tab at index i marks it as the active one (a light blue
// indicator behind it, the first tab at the start) and tells the listener onItemSelect(i).
package me.ibrahimsn.lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SmoothBottomBar extends LinearLayout {
    private OnItemSelectedListener onItemSelectedListener;

    public SmoothBottomBar(Context context) {
        super(context);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only the first child is marked on add; later children keep their own background until a
        // tap repaints all.
        markActive(getChildCount() == 1 ? child : null);
        // Replaces any click listener the child had; onItemSelect's result is ignored.
        child.setOnClickListener(v -> {
            markActive(v);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelect(indexOfChild(v));
            }
        });
    }

    /** The active tab gets the indicator; a null tab keeps the one marked so far. */
    private void markActive(View active) {
        if (active == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(getChildAt(i) == active ? 0xFFBBDEFB : Color.TRANSPARENT);
        }
    }
}

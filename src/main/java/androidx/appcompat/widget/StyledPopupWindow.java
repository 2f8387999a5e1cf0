/*
 * Builds a PopupWindow whose overlap-anchor flag and background come from the PopupWindow
 * styleable, read once in the constructor from the attribute set, the default style attribute and
 * the default style resource. The constructor reads the TypedArray, applies the two values and
 * then recycles it, so every read must come before the recycle call. The show and update overrides
 * are final and add nothing to the platform behaviour.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.R;

/**
 * PopupWindow that applies its styled attributes once, at construction.
 */
public final class StyledPopupWindow extends PopupWindow {
    public StyledPopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        // defStyleAttr and defStyleRes go both to super and to obtainStyledAttributes, so the
        // platform and this constructor resolve the same theme defaults.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PopupWindow, defStyleAttr, defStyleRes);
        // overlapAnchor is set only when the attribute is present. Otherwise the platform default
        // stays.
        if (obtainStyledAttributes.hasValue(R.styleable.PopupWindow_overlapAnchor)) {
            // The false default in getBoolean never takes effect, because this branch runs only
            // when hasValue is true.
            androidx.core.widget.PopupWindowCompat.setOverlapAnchor(this, obtainStyledAttributes.getBoolean(R.styleable.PopupWindow_overlapAnchor, false));
        }
        // resourceId is assigned inside the condition below and read only when hasValue was true
        // and the id is nonzero, because the || short-circuits before the assignment otherwise.
        int resourceId;
        // A nonzero resource id is loaded through the helper. Otherwise getDrawable is used,
        // which may return null.
        setBackgroundDrawable((!obtainStyledAttributes.hasValue(R.styleable.PopupWindow_android_popupBackground) || (resourceId = obtainStyledAttributes.getResourceId(R.styleable.PopupWindow_android_popupBackground, 0)) == 0) ? obtainStyledAttributes.getDrawable(R.styleable.PopupWindow_android_popupBackground) : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId));
        // Recycled after the last read. The TypedArray must not be touched afterwards.
        obtainStyledAttributes.recycle();
    }

    /**
     * These overrides only delegate to the platform implementation.
     */
    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View view, int xOffset, int yOffset) {
        super.showAsDropDown(view, xOffset, yOffset);
    }

    @Override // android.widget.PopupWindow
    public final void update(View view, int xOffset, int yOffset, int width, int height) {
        super.update(view, xOffset, yOffset, width, height);
    }

    @Override // android.widget.PopupWindow
    public final void showAsDropDown(View view, int xOffset, int yOffset, int gravity) {
        super.showAsDropDown(view, xOffset, yOffset, gravity);
    }
}

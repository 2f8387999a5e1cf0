// Stand-in for appcompat's ActionMenuPresenter.OverflowPopup (a MenuPopupHelper).
package androidx.appcompat.widget;

public abstract class OverflowPopup {
    public Object anchorView;

    public abstract boolean isShowing();

    public abstract void showPopup(int xOffset, int yOffset, boolean useOffsets, boolean showTitle);
}

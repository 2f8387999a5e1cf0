// Stand-in for appcompat's ActionMenuPresenter.OverflowPopup (a MenuPopupHelper), under the invented name and
// method names that the first commit's library copy androidx.appcompat.widget.MultiTaskRunnable (case 0) uses.
package androidx.appcompat.widget;

public abstract class EJFgt_2 {
    public Object YJN;

    public abstract boolean Ahx();

    public abstract void YhZ(int xOffset, int yOffset, boolean useOffsets, boolean showTitle);
}

// Stand-in for appcompat's ActionMenuPresenter as its open-overflow runnable sees it (these fields are private in the served appcompat).
package androidx.appcompat.widget;

public class OverflowMenuHolder {
    public callbacks.MenuBuilder menu;
    public Object menuView;
    public OverflowPopup overflowPopup;
    public Object postedOpenRunnable;
}

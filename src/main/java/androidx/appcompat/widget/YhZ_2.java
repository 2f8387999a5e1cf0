package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;

/**
 * The app's click listener (under a library package name); kind picks the action. Kind 2 is the
 * Disclaimer button of the YouTube dialog (aux_2 case 3): it closes the dialog. Kinds 4 (a
 * hashtag row) and 5 (a "more apps" row) are the hashtag and more-apps screens' and are not written
 * here yet.
 */
public final class YhZ_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public YhZ_2(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public YhZ_2(int kind, Object target, Object arg) {
        this(target, arg, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((Dialog) arg).dismiss();
                break;
            default:
                break;
        }
    }
}

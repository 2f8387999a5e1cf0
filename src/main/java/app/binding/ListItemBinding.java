package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class ListItemBinding {

    public final LinearLayout root;
    public final CardView card;
    public final LinearLayout container;
    public final LinearLayout row1;
    public final LinearLayout row2;
    public final TextView label;
    public final LinearLayout row3;
    public final LinearLayout row4;

    /**
     * Two roots arrive: the RelativeLayout rootView is dropped and the LinearLayout root is
     * stored, so root is not the outermost view passed in.
     */
    public ListItemBinding(final RelativeLayout rootView,
                           final LinearLayout root,
                           final CardView cardContainer,
                           final LinearLayout container,
                           final LinearLayout lineA,
                           final LinearLayout lineB,
                           final TextView labelText,
                           final LinearLayout lineC,
                           final LinearLayout lineD) {
        this.root = root;
        this.card = cardContainer;
        this.container = container;
        // lineA to lineD become row1 to row4; label sits between row2 and row3.
        this.row1 = lineA;
        this.row2 = lineB;
        this.label = labelText;
        this.row3 = lineC;
        this.row4 = lineD;
    }
}

/*
 * Holds a card, a container, four rows and a label of an item layout as public final fields set
 * once by the constructor.
 */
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
     * The root field is not the RelativeLayout first argument; it is the LinearLayout passed
     * second. The five other LinearLayout arguments are told apart only by position.
     */
    public ListItemBinding(final RelativeLayout rootView,
                           final LinearLayout root,
                           final CardView card,
                           final LinearLayout container,
                           final LinearLayout row1,
                           final LinearLayout row2,
                           final TextView label,
                           final LinearLayout row3,
                           final LinearLayout row4) {
        this.root = root;
        this.card = card;
        this.container = container;
        this.row1 = row1;
        this.row2 = row2;
        this.label = label;
        this.row3 = row3;
        this.row4 = row4;
    }
}

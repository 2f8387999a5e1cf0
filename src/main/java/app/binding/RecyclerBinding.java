/*
 * Holds an icon, two RecyclerView lists and a text as public final fields, assigned once from the
 * constructor's arguments.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {

    public final ImageView icon;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView emptyText;

    /**
     * rootView is dropped. firstList and secondList are both RecyclerView, so only argument order
     * separates them.
     */
    public RecyclerBinding(final RelativeLayout rootView,
                           final ImageView icon,
                           final RecyclerView firstList,
                           final RecyclerView secondList,
                           final TextView emptyText) {
        this.icon = icon;
        this.firstList = firstList;
        this.secondList = secondList;
        // emptyText is the last argument; nothing in this class changes its visibility or ties it
        // to the lists.
        this.emptyText = emptyText;
    }

}

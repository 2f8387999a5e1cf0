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
     * rootView is dropped. listView becomes firstList and listView2 secondList; both are
     * RecyclerView, so only argument order separates them.
     */
    public RecyclerBinding(final RelativeLayout rootView,
                           final ImageView iconView,
                           final RecyclerView listView,
                           final RecyclerView listView2,
                           final TextView emptyText) {
        this.icon = iconView;
        this.firstList = listView;
        this.secondList = listView2;
        this.emptyText = emptyText;
    }

}

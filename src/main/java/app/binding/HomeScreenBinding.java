/*
 * Holds the views of a RelativeLayout-rooted screen as public final fields that the constructor
 * sets once. These are an ad container, a card, two check boxes, two dividers, two side layouts,
 * two progress bars, six RecyclerView lists, two search views and several texts. Nothing here
 * looks views up, so correct wiring depends entirely on the caller passing arguments in the
 * declared order.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class HomeScreenBinding {
    public final RelativeLayout root;
    public final FrameLayout adContainer;

    public final CardView card;
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    /**
     * divider and separator are plain View, so any view subclass is accepted for either.
     */
    public final View divider;
    public final View separator;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final TextView emptyLabel;
    /**
     * progressBar and loadingBar share a type; which bar each field holds depends only on what was
     * passed eleventh and twelfth.
     */
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;
    /**
     * The six RecyclerView fields carry position-like names but are assigned purely by argument
     * order. For example, listMiddle is whatever list was passed fifteenth.
     */
    public final RecyclerView listTop;
    public final RecyclerView listBottom;
    public final RecyclerView listMiddle;
    public final RecyclerView listEnd;
    public final RecyclerView listExtra1;
    public final RecyclerView listExtra2;
    /**
     * searchView and searchViewTwo are the nineteenth and twentieth arguments; both are
     * SearchView, so swapping them compiles silently.
     */
    public final SearchView searchView;
    public final SearchView searchViewTwo;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Many arguments share a type, so swapping two compiles but wires the wrong views.
     */
    public HomeScreenBinding(final RelativeLayout rootView,
                             final FrameLayout adContainer,
                             final CardView card,
                             final CheckBox checkBoxOne,
                             final CheckBox checkBoxTwo,
                             final View divider,
                             final View separator,
                             final LinearLayout layoutLeft,
                             final LinearLayout layoutRight,
                             final TextView emptyLabel,
                             final ProgressBar progressBar,
                             final ProgressBar loadingBar,
                             final RecyclerView listTop,
                             final RecyclerView listBottom,
                             final RecyclerView listMiddle,
                             final RecyclerView listEnd,
                             final RecyclerView listExtra1,
                             final RecyclerView listExtra2,
                             final SearchView searchView,
                             final SearchView searchViewTwo,
                             final TextView titleText,
                             final TextView subtitleText) {
        this.root = rootView;
        this.adContainer = adContainer;
        this.card = card;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.divider = divider;
        this.separator = separator;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.emptyLabel = emptyLabel;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.listTop = listTop;
        this.listBottom = listBottom;
        this.listMiddle = listMiddle;
        this.listEnd = listEnd;
        this.listExtra1 = listExtra1;
        this.listExtra2 = listExtra2;
        this.searchView = searchView;
        this.searchViewTwo = searchViewTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}

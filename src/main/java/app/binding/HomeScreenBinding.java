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

/**
 * Plain holder of view references; the constructor stores each argument as given, so finding and
 * validating the views is up to whoever builds it.
 */
public final class HomeScreenBinding {
    public final RelativeLayout root;
    public final FrameLayout adContainer;

    public final CardView card;
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final View divider;
    public final View separator;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final TextView emptyLabel;
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;
    public final RecyclerView listTop;
    public final RecyclerView listBottom;
    public final RecyclerView listMiddle;
    public final RecyclerView listEnd;
    public final RecyclerView listExtra1;
    public final RecyclerView listExtra2;
    public final SearchView searchView;
    public final SearchView searchViewTwo;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Argument names differ from field names: adFrame fills adContainer, dividerLine fills
     * divider, verticalSeparator fills separator. Many arguments share a type, so swapping two
     * compiles but wires the wrong views.
     */
    public HomeScreenBinding(final RelativeLayout rootView,
                             final FrameLayout adFrame,
                             final CardView card,
                             final CheckBox checkBox1,
                             final CheckBox checkBox2,
                             final View dividerLine,
                             final View verticalSeparator,
                             final LinearLayout leftContainer,
                             final LinearLayout rightContainer,
                             final TextView emptyLabel,
                             final ProgressBar progressBar,
                             final ProgressBar loadingBar,
                             final RecyclerView topList,
                             final RecyclerView bottomList,
                             final RecyclerView middleList,
                             final RecyclerView endList,
                             final RecyclerView extraList1,
                             final RecyclerView extraList2,
                             final SearchView searchView,
                             final SearchView searchView2,
                             final TextView titleText,
                             final TextView subtitleText) {
        this.root = rootView;
        this.adContainer = adFrame;
        this.card = card;
        this.checkBoxOne = checkBox1;
        this.checkBoxTwo = checkBox2;
        this.divider = dividerLine;
        this.separator = verticalSeparator;
        this.layoutLeft = leftContainer;
        this.layoutRight = rightContainer;
        this.emptyLabel = emptyLabel;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        // topList, bottomList, middleList, endList and both extras are all RecyclerView; position
        // alone decides which list each field gets.
        this.listTop = topList;
        this.listBottom = bottomList;
        this.listMiddle = middleList;
        this.listEnd = endList;
        this.listExtra1 = extraList1;
        this.listExtra2 = extraList2;
        // searchView2 lands in searchViewTwo; both are SearchView, so a swapped pair would not be
        // caught.
        this.searchView = searchView;
        this.searchViewTwo = searchView2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }


}

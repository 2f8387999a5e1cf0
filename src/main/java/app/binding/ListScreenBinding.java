/*
 * Gathers the views of a CoordinatorLayout-rooted list screen into public final fields filled by
 * the constructor. These are a floating action button, four texts, back and empty icons, a
 * circular avatar, a progress bar and a RecyclerView.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListScreenBinding{

    public final FloatingActionButton fab;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView backIcon;
    public final CircleImageView avatar;
    public final TextView nameText;
    public final ProgressBar progressBar;
    public final TextView footerText;
    public final RecyclerView recyclerView;
    public final ImageView emptyIcon;

    /**
     * Four TextView and two ImageView arguments are matched to fields only by position: backIcon
     * is the fifth argument and emptyIcon the last. Reordering same-typed arguments still compiles
     * but swaps the views.
     */
    public ListScreenBinding(final CoordinatorLayout rootView,
                             final FloatingActionButton fab,
                             final TextView titleText,
                             final TextView subtitleText,
                             final ImageView backIcon,
                             final CircleImageView avatar,
                             final TextView nameText,
                             final ProgressBar progressBar,
                             final TextView footerText,
                             final RecyclerView recyclerView,
                             final ImageView emptyIcon) {

        this.fab = fab;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backIcon = backIcon;
        this.avatar = avatar;
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
        this.emptyIcon = emptyIcon;
    }

    
}

package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Plain holder of view references; the CoordinatorLayout root is accepted but never stored.
 */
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
     * Argument names differ from field names: fabButton fills fab, toneIcon fills avatar,
     * txtFooter fills footerText, listView fills recyclerView, errorIcon fills emptyIcon.
     */
    public ListScreenBinding(final CoordinatorLayout rootView,
                             final FloatingActionButton fabButton,
                             final TextView titleText,
                             final TextView subtitleText,
                             final ImageView backIcon,
                             final CircleImageView toneIcon,
                             final TextView txtName,
                             final ProgressBar progressBar,
                             final TextView txtFooter,
                             final RecyclerView listView,
                             final ImageView errorIcon) {

        this.fab = fabButton;
        // Several TextViews and ImageViews arrive in sequence; swapping any two compiles but binds
        // the wrong view.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backIcon = backIcon;
        this.avatar = toneIcon;
        this.nameText = txtName;
        this.progressBar = progressBar;
        this.footerText = txtFooter;
        this.recyclerView = listView;
        this.emptyIcon = errorIcon;
    }

    
}

/*
 * Holds an overlay's views as public final fields set once by the constructor. These are a
 * FrameLayout, three check boxes, two icons and a SpinKitView spinner.
 */
package app.binding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.ybq.android.spinkit.SpinKitView;

public final class LoadingOverlayBinding{

    public final FrameLayout root;
    /**
     * The three CheckBox arguments fill checkOne to checkThree in the order passed; nothing here
     * ties them to particular ids.
     */
    public final CheckBox checkOne;
    public final CheckBox checkTwo;
    public final CheckBox checkThree;
    public final ImageView iconOne;
    /**
     * spinner comes from the SpinKit library; this class only stores it and starts no animation.
     */
    public final SpinKitView spinner;
    public final ImageView iconTwo;

    /**
     * rootView is discarded; root is the FrameLayout, not the RelativeLayout passed first.
     */
    public LoadingOverlayBinding(final RelativeLayout rootView,
                                 final FrameLayout root,
                                 final CheckBox checkOne,
                                 final CheckBox checkTwo,
                                 final CheckBox checkThree,
                                 final ImageView iconOne,
                                 final SpinKitView spinner,
                                 final ImageView iconTwo) {
        this.root = root;
        this.checkOne = checkOne;
        this.checkTwo = checkTwo;
        this.checkThree = checkThree;
        this.iconOne = iconOne;
        this.spinner = spinner;
        this.iconTwo = iconTwo;
    }
}

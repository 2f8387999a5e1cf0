package app.binding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.ybq.android.spinkit.SpinKitView;

public final class LoadingOverlayBinding{

    public final FrameLayout root;
    public final CheckBox checkOne;
    public final CheckBox checkTwo;
    public final CheckBox checkThree;
    public final ImageView iconOne;
    public final SpinKitView spinner;
    public final ImageView iconTwo;

    /**
     * rootView is discarded; root holds frame, so it is a FrameLayout, not the RelativeLayout
     * passed first.
     */
    public LoadingOverlayBinding(final RelativeLayout rootView,
                                 final FrameLayout frame,
                                 final CheckBox boxA,
                                 final CheckBox boxB,
                                 final CheckBox boxC,
                                 final ImageView imgA,
                                 final SpinKitView indicator,
                                 final ImageView imgB) {
        this.root = frame;
        // boxA to boxC fill checkOne to checkThree in order; swapping same-typed arguments
        // compiles silently.
        this.checkOne = boxA;
        this.checkTwo = boxB;
        this.checkThree = boxC;
        this.iconOne = imgA;
        this.spinner = indicator;
        this.iconTwo = imgB;
    }
}

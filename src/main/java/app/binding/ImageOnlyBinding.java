/*
 * Wraps a single ImageView, the constructor's second argument, in a public final field.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class ImageOnlyBinding {

    public final ImageView image;

    public ImageOnlyBinding(final RelativeLayout rootView,
                            final ImageView image) {
        this.image = image;
    }

}

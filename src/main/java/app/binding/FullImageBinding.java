/*
 * Inflates the full-image layout and exposes its zoomable photo view and back button.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;

import video_downloader.video.downloader.R;

/** The views of activities.FullImageActivity (layout activity_full_image). */
public final class FullImageBinding {
    public final FrameLayout root;
    public final PhotoView photoView;
    public final ImageView backButton;

    private FullImageBinding(FrameLayout root, PhotoView photoView) {
        this.root = root;
        this.photoView = photoView;
        // backButton is looked up here while photoView is passed in; both come from the same root.
        this.backButton = root.findViewById(R.id.backButton);
    }

    public static FullImageBinding inflate(LayoutInflater layoutInflater) {
        // The cast to FrameLayout fails at once if the layout's root is another type.
        FrameLayout root = (FrameLayout) layoutInflater.inflate(R.layout.activity_full_image, null, false);
        return new FullImageBinding(root, root.findViewById(R.id.photoView));
    }
}

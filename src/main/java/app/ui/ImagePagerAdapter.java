/*
 * Pages through a list of image files, one page per File. instantiateItem inflates
 * images_array_layout, loads the file's path into its fullimage view with Glide and adds the page
 * to the container. It returns the page view itself as the key object. isViewFromObject matches
 * that key by identity, and destroyItem removes it.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import androidx.viewpager.widget.PagerAdapter;
import video_downloader.video.downloader.R;

public final class ImagePagerAdapter extends PagerAdapter {
    public final ArrayList images;
    public final Context context;
    public final LayoutInflater inflater;

    public ImagePagerAdapter(Context context, ArrayList images) {
        this.context = context;
        this.images = images;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The key must be the inflated root, and that root must be a LinearLayout, or this cast
        // throws ClassCastException.
        return view == ((LinearLayout) object);
    }

    @Override
    public final int getCount() {
        return images.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated without attaching, because the page is added to the container explicitly below.
        View view = inflater.inflate(R.layout.images_array_layout, container, false);

        ImageView imageView = view.findViewById(R.id.fullimage);

        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(((File) images.get(position)).getPath())
                .placeholder(R.drawable.baseline_image_search_24))
                .into(imageView);

        Objects.requireNonNull(container)
                .addView(view);

        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }
}

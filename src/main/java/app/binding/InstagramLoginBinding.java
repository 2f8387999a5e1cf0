/*
 * Inflates the Instagram login layout, whose root is the SwipeRefreshLayout itself, and finds the
 * login WebView inside it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import video_downloader.video.downloader.R;

/** The views of activities.InstagramLoginActivity (layout activity_instagram_login): the page and its spinner. */
public final class InstagramLoginBinding {
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;

    /**
     * The constructor is public, so a caller can bind an already inflated SwipeRefreshLayout
     * instead of going through inflate.
     */
    public InstagramLoginBinding(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = swipeRefreshLayout.findViewById(R.id.instagram_login_web);
    }

    public static InstagramLoginBinding inflate(LayoutInflater layoutInflater) {
        return new InstagramLoginBinding((SwipeRefreshLayout) layoutInflater.inflate(R.layout.activity_instagram_login, null, false));
    }
}

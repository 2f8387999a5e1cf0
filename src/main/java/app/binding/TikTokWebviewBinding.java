/*
 * Inflates the TikTok web view layout with no parent, then finds its WebView, progress bar and
 * floating download button and hands all four to the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import video_downloader.video.downloader.R;

/** The views of extraFeatures.TikTokWebview (layout activity_tiktok_webview). */
public final class TikTokWebviewBinding {
    public final FrameLayout root;
    public final WebView webView;
    public final ProgressBar progressBar;
    public final FloatingActionButton downloadButton;

    private TikTokWebviewBinding(FrameLayout root, WebView webView, ProgressBar progressBar, FloatingActionButton downloadButton) {
        this.root = root;
        this.webView = webView;
        this.progressBar = progressBar;
        this.downloadButton = downloadButton;
    }

    public static TikTokWebviewBinding inflate(LayoutInflater layoutInflater) {
        FrameLayout root = (FrameLayout) layoutInflater.inflate(R.layout.activity_tiktok_webview, null, false);
        // The lookups happen before construction, so the fields are fixed; a missing id gives a
        // null field, and a view of the wrong type fails with a ClassCastException.
        return new TikTokWebviewBinding(root, root.findViewById(R.id.webView), root.findViewById(R.id.progressBar),
                root.findViewById(R.id.downloadButton));
    }
}

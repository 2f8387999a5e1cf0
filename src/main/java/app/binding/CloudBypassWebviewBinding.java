/*
 * Inflates the cloud-bypass layout without a parent and looks up its web view, progress bar and
 * button once, so screens reach them through final fields instead of repeated lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import video_downloader.video.downloader.R;

/** The views of the tiktok_methods cloud-bypass screens (layout activity_cloud_bypass_webview). */
public final class CloudBypassWebviewBinding {
    public final FrameLayout root;
    public final WebView webView;
    public final ProgressBar progressBar;
    /** Shown by the screens that have an "open TikTok" click (ClickDispatcher). */
    public final Button openTikTok;

    private CloudBypassWebviewBinding(FrameLayout root, WebView webView, ProgressBar progressBar, Button openTikTok) {
        this.root = root;
        this.webView = webView;
        this.progressBar = progressBar;
        this.openTikTok = openTikTok;
    }

    public static CloudBypassWebviewBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a
        // container until the caller sets it as content.
        FrameLayout root = (FrameLayout) layoutInflater.inflate(R.layout.activity_cloud_bypass_webview, null, false);
        // An id absent from the layout yields a null field rather than an error.
        return new CloudBypassWebviewBinding(root, root.findViewById(R.id.webView), root.findViewById(R.id.progressBar), root.findViewById(R.id.openTikTok));
    }
}

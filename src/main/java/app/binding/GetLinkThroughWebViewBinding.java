/*
 * Inflates the link-fetching web view layout with no parent and keeps its root and WebView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;

import video_downloader.video.downloader.R;

/** The views of activities.GetLinkThroughWebView (layout activity_get_link_through_web_view). */
public final class GetLinkThroughWebViewBinding {
    public final FrameLayout root;
    public final WebView webView;

    private GetLinkThroughWebViewBinding(FrameLayout root, WebView webView) {
        this.root = root;
        this.webView = webView;
    }

    public static GetLinkThroughWebViewBinding inflate(LayoutInflater layoutInflater) {
        FrameLayout root = (FrameLayout) layoutInflater.inflate(R.layout.activity_get_link_through_web_view, null, false);
        // The WebView is looked up before construction and passed in, so the constructor does no
        // lookups.
        return new GetLinkThroughWebViewBinding(root, root.findViewById(R.id.webView));
    }
}

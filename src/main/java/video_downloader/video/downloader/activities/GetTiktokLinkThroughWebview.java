/*
 * Shows a progress dialog, then loads the link with JavaScript on and a TiktokHtmlBridge
 * registered as HTMLOUT. Each time a page finishes loading, a javascript: URL calls the bridge
 * with the current location and the first video element's src as a string. With no video element
 * that string is "undefined". Because onPageFinished can fire more than once, htmlHandled lets
 * only the first result count.
 */
package video_downloader.video.downloader.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.CloudBypassWebviewBinding;
import app.dispatch.BaseActivity;
import video_downloader.video.downloader.R;

/**
 * Opens a TikTok link (the extra "myvidurl") in a web view with a progress; once the page has loaded
 * it hands its address and its video's src to TiktokHtmlBridge ("HTMLOUT"), which ends the progress
 * and says so when the page that opened is not TikTok's.
 */
public class GetTiktokLinkThroughWebview extends BaseActivity {
    public CloudBypassWebviewBinding binding;
    public Dialog progressDialog;
    /** Set by the page's first result; later ones are ignored. */
    public boolean htmlHandled;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CloudBypassWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(R.string.genarating_download_link));
        progress.show();
        // Kept in a field so the bridge, which receives this activity, can end the progress when a
        // result arrives.
        progressDialog = progress;
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new TiktokHtmlBridge(this), "HTMLOUT");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs in the loaded page; the || {} fallback keeps a page without a video element
                // from throwing before the bridge is called.
                view.loadUrl("javascript:window.HTMLOUT.showHTML(location.href, String((document.querySelector('video') || {}).src));");
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("myvidurl"));
    }
}

/*
 * Loads tiktok.com with JavaScript and DOM storage on and exposes an HtmlJsInterface as HTMLOUT so
 * page scripts can call back into the activity. The WebViewClient drives a per-page cycle:
 * onPageStarted hides the button and forgets videoUrl, onPageFinished posts TaskRunnable 25 with
 * the finished url, and the bridge then sets videoUrl again for the button's ClickDispatcher 11. A
 * download the page itself starts goes to DownloadStartListener kind 0 instead.
 */
package video_downloader.video.downloader.extraFeatures;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.TikTokWebviewBinding;
import app.dispatch.BaseActivity;
import app.dispatch.TaskRunnable;
import app.extrafeatures.DownloadStartListener;
import app.extrafeatures.HtmlJsInterface;
import app.extrafeatures.ProgressChromeClient;
import app.web.RequestWrapper;
import video_downloader.video.downloader.activities.ClickDispatcher;

/**
 * The TikTok browser (the tools page's TikTok card): tiktok.com in a WebView. Each loaded page is
 * asked for its video's src (app.dispatch.TaskRunnable 25, through the "HTMLOUT" bridge,
 * HtmlJsInterface), which shows the download button until the next page starts; the button
 * (ClickDispatcher 11) saves that video as TikTokWeb_<ms>.mp4.
 */
public class TikTokWebview extends BaseActivity {
    public static int initFlag;
    // The src of the shown page's video, which HtmlJsInterface reports.
    public String videoUrl;

    public TikTokWebviewBinding binding;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TikTokWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // The bridge is added before the first loadUrl because a JavaScript interface only appears
        // in pages loaded after it is added.
        binding.webView.addJavascriptInterface(new HtmlJsInterface(this), "HTMLOUT");
        binding.webView.setWebChromeClient(new ProgressChromeClient(this, 0));
        binding.webView.setDownloadListener(new DownloadStartListener(0));
        binding.webView.setWebViewClient(new WebViewClient() {
            // A new page has no video yet: the button waits for its own (HtmlJsInterface).
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.downloadButton.setVisibility(View.GONE);
                videoUrl = null;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Posting to the view runs the task on the UI thread after this callback returns,
                // with a fresh RequestWrapper around this activity each time.
                view.post(new TaskRunnable(25, new RequestWrapper(TikTokWebview.this), url));
            }
        });
        binding.downloadButton.setOnClickListener(new ClickDispatcher(this, 11));
        binding.webView.loadUrl("https://www.tiktok.com/");
    }
}

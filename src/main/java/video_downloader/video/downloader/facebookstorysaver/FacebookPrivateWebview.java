/*
 * The WebViewClient keeps the link bar and the loading overlay in step with page loads, showing
 * the overlay at every start and hiding it at every finish. Back and next act only when the
 * WebView history allows it. Every load the activity starts itself (first page, home, paste) goes
 * through loadUrl with extraHeaders. clipboardLinks feeds both the count that onResume shows and
 * the paste button's load.
 */
package video_downloader.video.downloader.facebookstorysaver;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.binding.FacebookBrowserBinding;
import app.binding.LoadingOverlayBinding;
import app.dialog.DialogClickListener;
import app.dispatch.BaseActivity;
import utils.ToastHelper;
import video_downloader.video.downloader.R;

/**
 * The Facebook private browser (the tools page's Facebook card): facebook.com in a WebView with
 * back, home and next, the page's link on top, a paste button that opens the clipboard's link
 * (its count of links beside it), and log out, which after a confirmation clears the browser and
 * starts again at facebook.com (app.dialog.DialogClickListener 3). The loading overlay covers the
 * page while it loads.
 */
public class FacebookPrivateWebview extends BaseActivity {
    public FacebookBrowserBinding binding;
    public LoadingOverlayBinding loadingOverlay;
    /**
     * Sent as extra headers only on the loads this activity starts; links followed inside the page
     * are loaded by the WebView without them.
     */
    public final Map<String, String> extraHeaders = new HashMap<>();

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FacebookBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The overlay binding is built by hand from the included layout's views in the
        // constructor's parameter order; changing that order would bind the wrong views.
        loadingOverlay = new LoadingOverlayBinding(findViewById(R.id.loadingOverlay), findViewById(R.id.frame),
                findViewById(R.id.boxA), findViewById(R.id.boxB), findViewById(R.id.boxC), findViewById(R.id.imgA),
                findViewById(R.id.indicator), findViewById(R.id.imgB));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The link bar shows each url as its load begins, before the page is visible.
                binding.linkText.setText(url);
                loadingOverlay.root.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingOverlay.root.setVisibility(View.GONE);
            }
        });
        binding.backButton.setOnClickListener(v -> {
            // The canGoBack and canGoForward guards make these buttons do nothing at either end of
            // the history.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            }
        });
        binding.nextButton.setOnClickListener(v -> {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward();
            }
        });
        binding.homeButton.setOnClickListener(v -> binding.webView.loadUrl("https://www.facebook.com/", extraHeaders));
        binding.closeButton.setOnClickListener(v -> finish());
        binding.pasteButton.setOnClickListener(v -> {
            ArrayList<String> links = clipboardLinks();
            // Only the first link found is opened; with none the tap does nothing.
            if (!links.isEmpty()) {
                binding.webView.loadUrl(links.get(0), extraHeaders);
            }
        });
        binding.logoutButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.facebook_logout)
                .setMessage(R.string.facebook_logout_message)
                .setPositiveButton(R.string.facebook_logout, new DialogClickListener(this, 3))
                .setNegativeButton(R.string.cancel, null)
                .show());
        binding.webView.loadUrl("https://www.facebook.com/", extraHeaders);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounted on every resume, so a link copied in another app while this screen was in the
        // background shows in the count on return.
        binding.clipboardCountText.setText(String.valueOf(clipboardLinks().size()));
    }

    // The links in the clipboard's text, in order.
    private ArrayList<String> clipboardLinks() {
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        // An empty clipboard or a first item with no text yields an empty list, so callers never
        // receive null.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return new ArrayList<>();
        }
        // Only the first item's text is searched.
        return ToastHelper.extractUrls(clip.getItemAt(0).getText().toString());
    }
}

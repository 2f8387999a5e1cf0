/*
 * Base screen for the cloud-bypass downloads. onCreate inflates the layout, reads the link from
 * the intent, turns on scripts and DOM storage, and installs a client that calls onPageLoaded
 * once, on the first page to finish loading. Subclasses choose the site in their own onCreate
 * after calling super, and override onPageLoaded to inject sendLinkScript and start polling
 * through handler. requestWrapper and the public flags are the state shared with the helper tasks,
 * and onDownloadFinished ends the screen.
 */
package video_downloader.video.downloader.tiktok_methods;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import app.binding.CloudBypassWebviewBinding;
import app.callbacks.LoadCallback;
import app.dispatch.BaseActivity;
import app.web.RequestWrapper;
import video_downloader.video.downloader.activities.ClickDispatcher;

/**
 * What the cloud-bypass download screens share: their web view, which opens a downloader site, types
 * the link (the extra "myvidurl") into the site's form once its page has loaded, and then reads the
 * page for the media link; the started flag and close.
 */
public abstract class CloudBypassWebviewActivity extends BaseActivity {
    public CloudBypassWebviewBinding binding;

    /** Set once the found link's download is handed on, so a later result starts no second one. */
    public boolean started;

    /** The link whose video is looked for. */
    public String videoUrl;

    /** Hands this screen to the page's scripts and the tasks that read the page. */
    public final RequestWrapper requestWrapper = new RequestWrapper(this);

    /** Runs the page's link polling every 2 s. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Nothing in the shown code clears this flag, so the link is typed only once for each screen
     * instance.
     */
    private boolean linkSent;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CloudBypassWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // Read before the client is installed, so it is already set by the time any page finishes.
        videoUrl = getIntent().getStringExtra("myvidurl");
        // Scripts are needed both for the site's own form and for the injected evaluateJavascript
        // call.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The site's answer loads later pages in the same view: the link goes in once.
                if (!linkSent) {
                    linkSent = true;
                    onPageLoaded(view);
                }
            }
        });
    }

    /**
     * Opens the method's downloader site. No lookup of the site's current address is made: the
     * site that such a lookup falls back to is loaded.
     */
    public void openSite(LoadCallback site) {
        // Always takes the callback's failure path; onSuccess is never called here.
        site.onFailure();
    }

    /** Shows the "open TikTok" button, whose click is the screen's case of ClickDispatcher. */
    protected void showOpenTikTok(int action) {
        binding.openTikTok.setVisibility(View.VISIBLE);
        // The action number picks the case that ClickDispatcher runs for this screen.
        binding.openTikTok.setOnClickListener(new ClickDispatcher(this, action));
    }

    /** The site's page has loaded: the link goes into its form and the page is read. */
    protected void onPageLoaded(WebView webView) {
    }

    /** Types the link into the page's first text field and sends its form. */
    public String sendLinkScript() {
        // JSONObject.quote escapes quotes and backslashes in the link so it becomes a valid script
        // string literal; for example, a double quote in the link is written as \" inside it. If
        // no field matches, input is null and the script throws inside the page before it reaches
        // the form.
        return "javascript:(function() { var input = document.querySelector('input[type=text],input[type=url],input:not([type])');"
                + "input.value = " + JSONObject.quote(videoUrl) + ";"
                + "var send = input.form.querySelector('[type=submit],button'); if (send) { send.click(); } else { input.form.submit(); } })();";
    }

    /** The link was handed to the download: the screen closes. */
    public void onDownloadFinished() {
        finish();
    }
}

/*
 * Runs the login in a web view and reads the account id and session cookie from the cookie header
 * once both are there. Each finished page sends its URL's cookies to onLoginPage. That method
 * fills userId and sessionId, hands the URL and cookies to the LoginActivity base through its url
 * and pending fields, and applies them through CookieLoader. The base answers through onSuccess,
 * so callback must be set before any page loads.
 */
package video_downloader.video.downloader.activities;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.login.CookieLoader;
import app.login.LoginActivity;
import app.ui2.InstagramPrefs;
import video_downloader.video.downloader.R;

/**
 * Instagram's login page in a web view (progress through WebChromeHandler 3; a pull loads it
 * again). Once a loaded page's cookies hold a session, that page is loaded again with them
 * (app.login.CookieLoader); when it answers, the login is kept (app.ui2.InstagramPrefs) and the
 * screen closes with RESULT_OK.
 */
public class InstagramLoginActivity extends LoginActivity implements LoginActivity.Callback {
    /** The page's progress drives its spinner (WebChromeHandler 3). */
    public app.binding.InstagramLoginBinding binding;
    /**
     * Both are filled by onLoginPage and read by onSuccess, which saves the values from the last
     * page that carried a session.
     */
    private String userId;
    private String sessionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = app.binding.InstagramLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.swipeRefreshLayout);
        // Set before the first page loads, so the base class can reach onSuccess once a session is
        // found.
        callback = this;
        // params is a base-class field, and here it holds the user-agent string from the
        // resources.
        params = getString(R.string.instagram_user_agent);
        binding.swipeRefreshLayout.setOnRefreshListener(binding.webView::reload);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeHandler(this, 3));
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                // This runs for every page that finishes loading, so pages without a session are
                // filtered out in onLoginPage.
                onLoginPage(pageUrl, CookieManager.getInstance().getCookie(pageUrl));
            }
        });
        binding.webView.loadUrl(getString(R.string.instagram_login_url));
    }

    private void onLoginPage(String pageUrl, String cookies) {
        // Both cookie names must appear in the header, or the page is ignored and the next
        // finished page is checked again.
        if (cookies == null || !cookies.contains("sessionid=") || !cookies.contains("ds_user_id=")) {
            return;
        }
        // Spaces after each semicolon are removed so that every pair starts with its name: "a=1;
        // ds_user_id=42" splits into "a=1" and "ds_user_id=42".
        cookies = cookies.replace(" ", "");
        // If a name appears twice, the later pair wins.
        for (String pair : cookies.split(";")) {
            if (pair.startsWith("ds_user_id=")) {
                // 11 and 10 are the lengths of "ds_user_id=" and "sessionid=", so only the value
                // is kept: "ds_user_id=42" gives "42".
                userId = pair.substring(11);
            } else if (pair.startsWith("sessionid=")) {
                sessionId = pair.substring(10);
            }
        }
        // The base class reads url and pending when it loads the page again with these cookies.
        url = pageUrl;
        pending = cookies;
        new CookieLoader(this).applyCookies(cookies);
    }

    @Override
    public void onSuccess(String result) {
        dismissWaitDialog();
        // Stores the id and session taken from the last page that carried both cookies, before the
        // screen returns RESULT_OK.
        new InstagramPrefs(this).savePref(userId, sessionId);
        setResult(RESULT_OK);
        finish();
    }
}

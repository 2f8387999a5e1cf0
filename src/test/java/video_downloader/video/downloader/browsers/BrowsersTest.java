/*
 * Drives the tools page's browser cards end to end under Robolectric, where a WebView loads
 * nothing, so each test calls the page callbacks itself (chrome client, web client, JavaScript
 * bridges, download listener) and then checks the screen's views, toasts, cookies and saved files.
 * setUp gives every test a fresh tools fragment and a local server holding one video response.
 * openCard taps a card, checks which screen it started, and builds that screen from the same
 * intent. Downloads are pointed at the local server's URL, so the saved file can be compared with
 * the served bytes.
 */
package video_downloader.video.downloader.browsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video_downloader.video.downloader.MainLooper.assertSaved;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.extrafeatures.ExtraFeaturesFragment;
import app.extrafeatures.HtmlJsInterface;
import app.web.WebErrorBridge;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.WebViewResult;
import video_downloader.video.downloader.activities.ActivityWebView;
import video_downloader.video.downloader.extraFeatures.TikTokWebview;
import video_downloader.video.downloader.facebookstorysaver.FacebookPrivateWebview;

/**
 * The browsers of the tools page: each card opens its browser, whose page callbacks the test hands
 * to the app's own clients and bridges as the browser would (a WebView loads nothing here).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowsersTest {
    /**
     * The only body the server serves, and the bytes each download test expects to find saved.
     */
    private static final byte[] VIDEO = "served video bytes".getBytes();
    /**
     * JUnit builds a new instance per test, so each test gets its own server with a single queued
     * response; a test can complete at most one download.
     */
    private final MockWebServer server = new MockWebServer();
    private FragmentActivity activity;
    private ExtraFeaturesFragment tools;

    @Before
    public void setUp() throws Exception {
        // Queued before start so the first request of the test gets the video; later requests have
        // nothing queued for them.
        server.enqueue(new MockResponse().setBody(new Buffer().write(VIDEO)));
        server.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tools = new ExtraFeaturesFragment();
        // commitNow attaches the fragment synchronously, so requireView in openCard finds the
        // cards straight away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        // Frees the server's port after every test, whether it passed or failed.
        server.shutdown();
    }

    /** Taps the tools page's card and opens the screen it starts. */
    private <T extends Activity> T openCard(int card, Class<T> screen) {
        tools.requireView().findViewById(card).performClick();
        // Pops the intent the click queued on the host; if the click started nothing this is null
        // and the next line fails.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Building the screen from the started intent passes it whatever extras the fragment put
        // in, as a real launch would.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void tiktokBrowserSavesTheShownVideo() throws Exception {
        TikTokWebview screen = openCard(R.id.tiktok_browser_card, TikTokWebview.class);
        WebView webView = screen.binding.webView;
        ShadowWebView page = shadowOf(webView);
        assertEquals("https://www.tiktok.com/", page.getLastLoadedUrl());

        // A video's page loads: its video's src is asked for through HTMLOUT.
        page.getWebChromeClient().onProgressChanged(webView, 100);
        // Nothing calls onPageFinished by itself, so the test calls it with a video page's URL.
        page.getWebViewClient().onPageFinished(webView, "https://www.tiktok.com/@dancer/video/7234");
        // Runs the work posted to the main thread, which the progress bar check and the script
        // load below depend on.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, screen.binding.progressBar.getVisibility());
        // Only the prefix is checked: the injected script must pass the page's own URL as the
        // first argument to HTMLOUT.showHTML.
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.showHTML('https://www.tiktok.com/@dancer/video/7234'"));
        // The page calls the bridge on the browser's script thread.
        HtmlJsInterface bridge = (HtmlJsInterface) page.getJavascriptInterface("HTMLOUT");
        // The bridge receives the page URL and the video src, which is aimed at the local server
        // so the later download fetches VIDEO.
        WebViewResult.onScriptThread(() -> bridge.showHTML("https://www.tiktok.com/@dancer/video/7234", server.url("/tiktok/video.mp4").toString()));
        // The main looper is idled so whatever the bridge posts back can reach the views before
        // the button is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.binding.downloadButton.getVisibility());

        screen.binding.downloadButton.performClick();
        // assertSaved is given the name prefix this browser should use and the bytes the server
        // sent.
        assertSaved("TikTokWeb_", VIDEO);

        // The next page has no video of its own yet: the button goes until the page reports one.
        page.getWebViewClient().onPageStarted(webView, "https://www.tiktok.com/explore", null);
        // Checked with no idle in between, so the button is hidden synchronously inside
        // onPageStarted.
        assertEquals(View.GONE, screen.binding.downloadButton.getVisibility());
    }

    @Test
    public void inAppBrowserSavesTheDownloadThatAPageStarts() throws Exception {
        ActivityWebView screen = openCard(R.id.web_browser_card, ActivityWebView.class);
        WebView webView = screen.webView;
        ShadowWebView page = shadowOf(webView);
        // The first load must be the home URL from resources, not a hard-coded address.
        assertEquals(screen.getString(R.string.browser_home_url), page.getLastLoadedUrl());

        // A page's video goes fullscreen over the screen, with its poster, and comes back.
        WebChromeClient chrome = page.getWebChromeClient();
        View video = new View(screen);
        // An empty callback is enough, since only the toolbar and the view's parent are checked
        // afterwards.
        chrome.onShowCustomView(video, () -> { });
        assertEquals(View.GONE, screen.toolbar.getVisibility());
        assertNotNull(chrome.getDefaultVideoPoster());
        chrome.onHideCustomView();
        assertEquals(View.VISIBLE, screen.toolbar.getVisibility());
        // A null parent after onHideCustomView shows the screen took the fullscreen view out
        // again, not just hid it.
        assertNull(video.getParent());

        // The page's script reports an error.
        ((WebErrorBridge) page.getJavascriptInterface("WebErrorBridge")).error("TypeError");
        // The toast comes after the main thread runs the work posted by the error call, so the
        // looper is idled before reading it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.page_error), ShadowToast.getTextOfLatestToast());

        // A download the page starts is taken over: the page is blanked and the app saves the file.
        page.getDownloadListener().onDownloadStart(server.url("/files/clip.mp4").toString(), "", "", "video/mp4", VIDEO.length);
        // Blanking the page is checked before the save, together with the download-started toast.
        assertEquals("about:blank", page.getLastLoadedUrl());
        assertEquals(screen.getString(R.string.download_started), ShadowToast.getTextOfLatestToast());
        assertSaved("Browser_", VIDEO);
    }

    @Test
    public void facebookBrowserOpensThePastedLinkAndLogsOutClean() {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "see https://www.facebook.com/stories/1001 now"));
        // A cookie is set before the screen opens so the logout can be seen to clear it.
        CookieManager.getInstance().setCookie("https://www.facebook.com/", "c_user=1");
        FacebookPrivateWebview screen = openCard(R.id.facebook_browser_card, FacebookPrivateWebview.class);
        WebView webView = screen.binding.webView;
        ShadowWebView page = shadowOf(webView);
        assertEquals("https://www.facebook.com/", page.getLastLoadedUrl());
        // The clip holds one link among other words, and the counter reads 1.
        assertEquals("1", screen.binding.clipboardCountText.getText().toString());

        screen.binding.pasteButton.performClick();
        // Only the URL is loaded, with the words around it in the clip left out.
        assertEquals("https://www.facebook.com/stories/1001", page.getLastLoadedUrl());
        // Since no page really loads, the test calls onPageStarted itself; the link text and
        // loading overlay react to it.
        page.getWebViewClient().onPageStarted(webView, "https://www.facebook.com/stories/1001", null);
        assertEquals("https://www.facebook.com/stories/1001", screen.binding.linkText.getText().toString());
        assertEquals(View.VISIBLE, screen.loadingOverlay.root.getVisibility());
        page.getWebViewClient().onPageFinished(webView, "https://www.facebook.com/stories/1001");
        assertEquals(View.GONE, screen.loadingOverlay.root.getVisibility());

        // Log out, confirmed: history, cache and cookies go, and facebook.com opens again.
        screen.binding.logoutButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets the clearing and the reload run before they are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.wasClearCacheCalled());
        assertNull(CookieManager.getInstance().getCookie("https://www.facebook.com/"));
        // After logout the browser goes back to the facebook.com start page.
        assertEquals("https://www.facebook.com/", page.getLastLoadedUrl());
    }
}

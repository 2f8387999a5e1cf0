package video_downloader.video.downloader.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video_downloader.video.downloader.MainLooper.awaitSaved;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.GetTiktokLinkThroughWebview;
import video_downloader.video.downloader.activities.TikTokDownloadWebview;
import video_downloader.video.downloader.activities.TiktokHtmlBridge;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

/**
 * The method screens that follow methods 2 to 4 in the chooser of a failed TikTok or Facebook link:
 * each opens its site with the link, the page's script results are handed back as the browser would
 * (a WebView loads nothing here), and the media link found is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewMethodsTest {
    private static final byte[] VIDEO = "served video bytes".getBytes();
    private static final String TIKTOK = "https://www.tiktok.com/@dancer/video/7234";
    private static final String FACEBOOK = "https://www.facebook.com/watch/?v=1001";
    private final MockWebServer api = new MockWebServer();
    private FragmentActivity activity;
    private DownloadMainFragment fragment;

    @Before
    public void setUp() throws Exception {
        ToastHelper.enabledSources.clear();
        // The TikTok API fails; the media are there.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().endsWith(".mp4") ? new MockResponse().setBody(new Buffer().write(VIDEO))
                        : new MockResponse().setResponseCode(500);
            }
        });
        api.start(8089);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new DownloadMainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    /** Sends the link on the download page, waits for the method chooser and taps its button. */
    private <T extends Activity> T pickMethod(String link, int method, Class<T> screen) throws Exception {
        ((EditText) fragment.requireView().findViewById(R.id.linkEditText)).setText(link);
        fragment.requireView().findViewById(R.id.downloadButton).performClick();
        Dialog chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            chooser = latest != null && latest.isShowing() && latest.findViewById(R.id.methodButtons) != null ? latest : null;
            Thread.sleep(50);
        }
        ((ViewGroup) chooser.findViewById(R.id.methodButtons)).getChildAt(method - 1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra("myvidurl"));
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The page loads: the link goes into the site's form; 2 s later the page is read. */
    private static ShadowWebView loadPage(WebView webView, String link) {
        ShadowWebView page = shadowOf(webView);
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        assertTrue(page.getLastEvaluatedJavascript().contains(JSONObject.quote(link)));
        if (page.getLastEvaluatedJavascriptCallback() != null) {
            page.getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return page;
    }

    private static void assertSaved(String prefix) throws Exception {
        File saved = awaitSaved(prefix);
        assertNotNull(saved);
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void tiktokMethod1SendsTheMainPageFormAndSavesItsLink() throws Exception {
        TikTokDownloadCloudBypassWebview screen = pickMethod(TIKTOK, 6, TikTokDownloadCloudBypassWebview.class);
        WebView webView = screen.binding.webView;
        assertEquals(screen.getString(R.string.tiktok_method1_site_url), shadowOf(webView).getLastLoadedUrl());

        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The form got the link; the ninth anchor is read.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("[8]"));
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue("http://127.0.0.1:8089/m1/video.mp4");

        assertSaved("Tiktok_");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tiktokMethod5SavesTheLinkOfTiktokdownloadOnline() throws Exception {
        TikTokDownloadCloudBypassWebview_method_5 screen = pickMethod(TIKTOK, 7, TikTokDownloadCloudBypassWebview_method_5.class);
        assertEquals("https://tiktokdownload.online/", shadowOf(screen.binding.webView).getLastLoadedUrl());

        ShadowWebView page = loadPage(screen.binding.webView, TIKTOK);
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("http://127.0.0.1:8089/m5/video.mp4");

        assertSaved("Tiktok_video_");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tiktokMethod6SavesTheDownloadThatGetvidtiksPageStarts() throws Exception {
        TikTokDownloadCloudBypassWebview_method_6 screen = pickMethod(TIKTOK, 8, TikTokDownloadCloudBypassWebview_method_6.class);
        assertEquals("https://getvidtik.com/", shadowOf(screen.binding.webView).getLastLoadedUrl());

        ShadowWebView page = loadPage(screen.binding.webView, TIKTOK);
        // No link among the anchors yet; the site's page starts the download itself.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        page.getDownloadListener().onDownloadStart("http://127.0.0.1:8089/m6/video.mp4", "", "", "video/mp4", VIDEO.length);

        assertSaved("Tiktok_video_");
    }

    @Test
    public void tiktokMethod7SavesTheSitesFirstLinkAndOpensTiktok() throws Exception {
        TikTokDownloadCloudBypassWebview_method_7 screen = pickMethod(TIKTOK, 9, TikTokDownloadCloudBypassWebview_method_7.class);
        assertEquals("http://tikdd.example/", shadowOf(screen.binding.webView).getLastLoadedUrl());

        screen.binding.openTikTok.performClick();
        assertEquals("com.zhiliaoapp.musically", shadowOf(screen).getNextStartedActivity().getPackage());

        ShadowWebView page = loadPage(screen.binding.webView, TIKTOK);
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("http://127.0.0.1:8089/m7/video.mp4");

        assertSaved("Tiktok_");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tiktokDownloadWebviewAsksForASecondBackAndSavesTheSitesLink() throws Exception {
        TikTokDownloadWebview screen = pickMethod(TIKTOK, 10, TikTokDownloadWebview.class);
        assertEquals(screen.getString(R.string.tiktok_webview_site_url), shadowOf(screen.binding.webView).getLastLoadedUrl());

        screen.onBackPressed();
        assertEquals(screen.getString(R.string.pressagain), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ShadowWebView page = loadPage(screen.binding.webView, TIKTOK);
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("http://127.0.0.1:8089/webview/video.mp4");

        assertSaved("Tiktok_");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tiktokLinkReaderSaysWhenThePageIsNotTiktoks() throws Exception {
        GetTiktokLinkThroughWebview screen = pickMethod(TIKTOK, 11, GetTiktokLinkThroughWebview.class);
        WebView webView = screen.binding.webView;
        assertEquals(TIKTOK, shadowOf(webView).getLastLoadedUrl());
        assertTrue(screen.progressDialog.isShowing());

        shadowOf(webView).getWebViewClient().onPageFinished(webView, TIKTOK);
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.showHTML("));
        ((TiktokHtmlBridge) shadowOf(webView).getJavascriptInterface("HTMLOUT")).showHTML("about:blank", "undefined");

        assertFalse(screen.progressDialog.isShowing());
        assertEquals(screen.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookMethod2SavesTheLinkOfGetfvid() throws Exception {
        FacebookDownloadCloudBypassWebview_method_2 screen = pickMethod(FACEBOOK, 6, FacebookDownloadCloudBypassWebview_method_2.class);
        assertEquals("https://www.getfvid.com/", shadowOf(screen.binding.webView).getLastLoadedUrl());

        ShadowWebView page = loadPage(screen.binding.webView, FACEBOOK);
        assertTrue(page.getLastEvaluatedJavascript().contains("[21]"));
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("http://127.0.0.1:8089/fb2/video.mp4");

        assertSaved("Facebook_");
        assertTrue(screen.isFinishing());
    }
}

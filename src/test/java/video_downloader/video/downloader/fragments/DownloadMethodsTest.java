/*
 * Tests the download methods that are offered once a link's request fails. Two MockWebServers
 * serve the media: plain HTTP on 8089 and TLS on 443 at the loopback address. sendLink waits for
 * the method chooser, and pickMethod taps a method and replays the intent it started into a built
 * screen. loadPage fires the page callbacks by hand, because Robolectric's WebView loads nothing,
 * and advances the clock. assertAnswerSaved hands a script result back and checks the saved bytes
 * and that the screen finishes. The DL-API tests set answer before picking method 3, which makes
 * the 8089 server reply or fail. The last test checks page permission prompts and console
 * handling.
 */
package video_downloader.video.downloader.fragments;

import static video_downloader.video.downloader.WebViewResult.of;
import static video_downloader.video.downloader.WebViewResult.onScriptThread;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video_downloader.video.downloader.MainLooper.await;
import static video_downloader.video.downloader.MainLooper.assertSaved;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import app.webview.FacebookMethod1ChromeClient;
import app.webview.FacebookMethod2ChromeClient;
import app.webview.FacebookMethod3ChromeClient;
import app.webview.Method3ChromeClient;
import app.webview.Method7ChromeClient;
import app.webview.TikTokChromeClient;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.StandInTls;
import video_downloader.video.downloader.activities.DLApiActivity;
import video_downloader.video.downloader.activities.GetLinkThroughWebView;
import video_downloader.video.downloader.activities.GetTiktokLinkThroughWebview;
import video_downloader.video.downloader.activities.TikTokDownloadWebview;
import video_downloader.video.downloader.activities.TiktokHtmlBridge;
import video_downloader.video.downloader.activities.WebChromeHandler;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.FacebookDownloadCloudBypassWebview_method_3;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import video_downloader.video.downloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

/**
 * The other download methods: a link whose request fails on the download page gets the method
 * chooser, and a method's screen opens the downloader site with the link, whose page results the
 * test hands back as the browser would (a WebView loads nothing here); the media link found is saved.
 * A link that yt-dlp could not read also offers the DL-API, whose screen lists the stand-in DL-API's
 * answer (the video and its formats), and a tapped row is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadMethodsTest {
    private static final byte[] VIDEO = "served video bytes".getBytes();
    private static final String TIKTOK = "https://www.tiktok.com/@dancer/video/7234";
    private static final String FACEBOOK = "https://www.facebook.com/watch/?v=1001";
    private static final String OKRU = "https://ok.ru/video/55";
    private final MockWebServer api = new MockWebServer();
    private final MockWebServer sites = new MockWebServer();
    private FragmentActivity activity;
    private DownloadMainFragment fragment;
    /** The stand-in DL-API's answer for the ok.ru link; none: it fails. */
    private String answer;

    @Before
    public void setUp() throws Exception {
        // The static set of enabled sites is cleared, so every site is accepted in these tests.
        ToastHelper.enabledSources.clear();
        // The TikTok API and the media: only the video is there; the DL-API has the ok.ru link's answer if set.
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matches the URL-encoded ok.ru link exactly, and only while answer is set.
                // Without an answer the request falls through to the 500 below, which is how the
                // failure test gets its error.
                if (request.getPath().equals("/dlapi?url=https%3A%2F%2Fok.ru%2Fvideo%2F55") && answer != null) {
                    return new MockResponse().setBody(answer);
                }
                // Any path ending in .mp4, with or without the a=1&b=2 query, returns the video. A
                // link whose query was cut or altered gets 500, so the query has to stay intact.
                return request.getPath().endsWith(".mp4") || request.getPath().endsWith(".mp4?a=1&b=2") ? new MockResponse().setBody(new Buffer().write(VIDEO))
                        : new MockResponse().setResponseCode(500);
            }
        });
        api.start(8089);
        // The named sites (the TikTok fallback service, Facebook) answer nothing useful; Facebook's
        // CDN has the video.
        sites.useHttps(StandInTls.socketFactory(), false);
        sites.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The video is returned only for a path starting with the fb.mp4 path whose query
                // contains oe=. The Facebook method's download therefore has to keep the query
                // string.
                return request.getPath().startsWith("/v/fb.mp4") && request.getPath().contains("&oe=") ? new MockResponse().setBody(new Buffer().write(VIDEO))
                        : new MockResponse().setResponseCode(503);
            }
        });
        // The default HTTPS port on loopback, so the named sites' URLs, which give no port, can
        // reach this server.
        sites.start(java.net.InetAddress.getByName("127.0.0.1"), 443);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new DownloadMainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
        sites.shutdown();
    }

    /** Sends the link on the download page and waits for its request to fail: the method chooser. */
    private Dialog sendLink(String link) throws Exception {
        ((EditText) fragment.requireView().findViewById(R.id.linkEditText)).setText(link);
        fragment.requireView().findViewById(R.id.downloadButton).performClick();
        return awaitChooser();
    }

    /** Taps the chooser's method for the link. */
    private void chooseMethod(String link, int method) throws Exception {
        ((ViewGroup) sendLink(link).findViewById(R.id.methodButtons)).getChildAt(method - 1).performClick();
    }

    /** Chooses the method and opens the screen that it starts with the link. */
    private <T extends Activity> T pickMethod(String link, int method, Class<T> screen) throws Exception {
        return pickMethod(link, method, screen, "myvidurl");
    }

    private <T extends Activity> T pickMethod(String link, int method, Class<T> screen, String extra) throws Exception {
        chooseMethod(link, method);
        // getNextStartedActivity consumes the recorded intent. The class and the extra carrying
        // the link are checked before the same intent builds the screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(link, started.getStringExtra(extra));
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The method chooser that the failed request shows. */
    private static Dialog awaitChooser() throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog latest = ShadowDialog.getLatestDialog();
            // Only a showing dialog that holds the method buttons counts, so progress dialogs
            // shown meanwhile are passed over. After about 5 s with no chooser the wait fails.
            if (latest != null && latest.isShowing() && latest.findViewById(R.id.methodButtons) != null) {
                return latest;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no method chooser");
    }

    /** The page loads: the link goes into the site's form, whose script answer (if it asks for one) comes back. */
    private ShadowWebView loadPage(WebView webView, String link) {
        ShadowWebView page = shadowOf(webView);
        // Robolectric's WebView loads nothing, so onPageFinished is called directly with the URL
        // the screen asked for.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        // The link has to appear as a JSON-quoted string in the injected script, escaped the way
        // JSONObject.quote escapes it.
        assertTrue(page.getLastEvaluatedJavascript().contains(org.json.JSONObject.quote(link)));
        // Some methods inject their form script without a result callback, so a callback is
        // answered only when there is one.
        if (page.getLastEvaluatedJavascriptCallback() != null) {
            page.getLastEvaluatedJavascriptCallback().onReceiveValue(of(null));
        }
        // Two seconds of clock time runs the read that each method schedules after submitting the
        // form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return page;
    }

    /** The site's script answers with the media link: the video is saved and the screen closes. */
    private static void assertAnswerSaved(Activity screen, ShadowWebView page, String mediaLink, String prefix) throws Exception {
        // The result goes to the latest callback, the one for the delayed anchor read, and not to
        // the form script's callback.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(of(mediaLink));
        // assertSaved waits for a file with the prefix and compares it with the served bytes.
        assertSaved(prefix, VIDEO);
        assertTrue(screen.isFinishing());
    }

    /** On a small phone (360x640 dp) the chooser's eleven methods scroll, so that Close shows whole. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chooserScrollsToItsCloseButtonOnASmallPhone() throws Exception {
        Dialog chooser = sendLink(TIKTOK);
        View close = chooser.findViewById(R.id.closeButton);
        // Passing true for immediate asks the scroll parent to jump, without animating, so that
        // the whole button is in view.
        close.requestRectangleOnScreen(new Rect(0, 0, close.getWidth(), close.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();

        Rect shown = new Rect();
        assertTrue(close.getGlobalVisibleRect(shown));
        // The visible part of Close must be as tall as a full method button, so the button is not
        // cut off at the dialog's edge.
        assertEquals(((ViewGroup) chooser.findViewById(R.id.methodButtons)).getChildAt(0).getHeight(), shown.height());
    }

    @Test
    public void tiktokMethod2ReadsTheSitesFirstLinkAndSavesIt() throws Exception {
        TikTokDownloadCloudBypassWebview_method_2 screen = pickMethod(TIKTOK, 2, TikTokDownloadCloudBypassWebview_method_2.class);
        // The site address this method loads is set in the screen's code, not taken from a string
        // resource.
        assertEquals("http://downloader.example/", shadowOf(screen.binding.webView).getLastLoadedUrl());

        ShadowWebView page = loadPage(screen.binding.webView, TIKTOK);
        assertAnswerSaved(screen, page, "http://127.0.0.1:8089/m2/video.mp4?a=1&b=2", "Tiktok_");
    }

    @Test
    public void tiktokMethod3KeepsTheCdnLinkOfMusicaldownsAnswer() throws Exception {
        TikTokDownloadCloudBypassWebview_method_3 screen = pickMethod(TIKTOK, 3, TikTokDownloadCloudBypassWebview_method_3.class);
        assertEquals("https://musicaldown.com/", shadowOf(screen.binding.webView).getLastLoadedUrl());

        ShadowWebView page = loadPage(screen.binding.webView, TIKTOK);
        // The site is still working: no CDN link yet, so its anchors are read again 2 s later.
        ValueCallback<String> firstRead = page.getLastEvaluatedJavascriptCallback();
        // None of these anchors is a CDN video, so the method schedules another read.
        firstRead.onReceiveValue(of("/en@_@/en/faq@_@null"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A new callback object shows that evaluateJavascript ran again after 2 s.
        assertNotSame(firstRead, page.getLastEvaluatedJavascriptCallback());
        // The page's anchors, joined: only the TikTok CDN's video counts.
        assertAnswerSaved(screen, page, "/home@_@http://127.0.0.1:8089/tiktokcdn/video.mp4?a=1&b=2", "Tiktok_");
    }

    @Test
    public void tiktokMethod4PollsTheDownloadLinkUntilThereIsOne() throws Exception {
        TikTokDownloadCloudBypassWebview_method_4 screen = pickMethod(TIKTOK, 4, TikTokDownloadCloudBypassWebview_method_4.class);
        assertEquals(screen.getString(R.string.tiktok_method4_site_url), shadowOf(screen.binding.webView).getLastLoadedUrl());

        ShadowWebView page = loadPage(screen.binding.webView, TIKTOK);
        // No .download-link yet: asked again 2 s later.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(of(null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The repeated request still asks for the element with the download-link class.
        assertTrue(page.getLastEvaluatedJavascript().contains("download-link"));
        assertAnswerSaved(screen, page, "http://127.0.0.1:8089/m4/video.mp4?a=1&b=2", "Tiktok_");
    }

    @Test
    public void facebookMethod1SavesTheFbcdnVideoThatSavefromLinks() throws Exception {
        FacebookDownloadCloudBypassWebview_method_1 screen = pickMethod(FACEBOOK, 1, FacebookDownloadCloudBypassWebview_method_1.class);
        assertEquals("https://savefrom.net/", shadowOf(screen.binding.webView).getLastLoadedUrl());

        ShadowWebView page = loadPage(screen.binding.webView, FACEBOOK);
        // The relative anchor is skipped. The fbcdn link keeps its oe= query, which the sites
        // server needs before it returns the video.
        assertAnswerSaved(screen, page, "/help@_@https://video.xx.fbcdn.net/v/fb.mp4?oh=1&oe=2", "Facebook_");
    }

    @Test
    public void facebookMethod3SavesTheScontentVideoOfTheSitesAnswer() throws Exception {
        FacebookDownloadCloudBypassWebview_method_3 screen = pickMethod(FACEBOOK, 3, FacebookDownloadCloudBypassWebview_method_3.class);
        assertEquals(screen.getString(R.string.facebook_method3_site_url), shadowOf(screen.binding.webView).getLastLoadedUrl());

        ShadowWebView page = loadPage(screen.binding.webView, FACEBOOK);
        // Links of the video's other host are not this method's.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(of("https://video.xx.fbcdn.net/v/other.mp4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Of the two joined links, the scontent one is downloaded; the server returns the video
        // for its query with oe=.
        assertAnswerSaved(screen, page, "https://video.xx.fbcdn.net/v/other.mp4@_@https://scontent.xx.fbcdn.net/v/fb.mp4?oh=3&oe=4", "Facebook_");
    }

    @Test
    public void linkThatYtDlpCannotReadIsFoundInTheWebViewPage() throws Exception {
        GetLinkThroughWebView screen = pickMethod("https://ok.ru/video/55", 1, GetLinkThroughWebView.class, "myurlis");
        WebView webView = screen.binding.webView;
        assertEquals("https://ok.ru/video/55", shadowOf(webView).getLastLoadedUrl());

        // The page is fully loaded; 2 s later its media element's src is asked for through HTMLOUT.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The injected javascript: URL calls the HTMLOUT bridge with the page's own URL as its
        // first argument.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.showHTML('https://ok.ru/video/55'"));
        GetLinkThroughWebView.MediaLinkBridge bridge = (GetLinkThroughWebView.MediaLinkBridge) shadowOf(webView).getJavascriptInterface("HTMLOUT");
        // onScriptThread calls the bridge off the main thread, as the browser's script thread
        // would.
        onScriptThread(() -> bridge.showHTML("https://ok.ru/video/55", "http://127.0.0.1:8089/okru/video.mp4"));

        assertSaved("ok.ru_", VIDEO);
        // Besides saving the file, the screen reports RESULT_OK to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void directMediaLinkIsSavedAsItIs() throws Exception {
        // A direct media link picked with method 2 is downloaded without opening any method
        // screen.
        chooseMethod("http://127.0.0.1:8089/direct/clip.mp4", 2);

        assertSaved("Video_", VIDEO);
    }

    @Test
    public void tiktokMethod1SendsTheMainPageFormAndSavesItsLink() throws Exception {
        // The chooser's sixth button opens the first TikTok method's screen, so a button's
        // position does not match a class's number.
        TikTokDownloadCloudBypassWebview screen = pickMethod(TIKTOK, 6, TikTokDownloadCloudBypassWebview.class);
        WebView webView = screen.binding.webView;
        assertEquals(screen.getString(R.string.tiktok_method1_site_url), shadowOf(webView).getLastLoadedUrl());

        // onPageFinished is fired directly here rather than through loadPage. After 2 s the form
        // has been sent and the anchor read has been injected.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The form got the link; the ninth anchor is read.
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("[8]"));
        assertAnswerSaved(screen, shadowOf(webView), "http://127.0.0.1:8089/m1/video.mp4?a=1&b=2", "Tiktok_");
    }

    @Test
    public void tiktokMethod5SavesTheLinkOfTiktokdownloadOnline() throws Exception {
        TikTokDownloadCloudBypassWebview_method_5 screen = pickMethod(TIKTOK, 7, TikTokDownloadCloudBypassWebview_method_5.class);
        assertEquals("https://tiktokdownload.online/", shadowOf(screen.binding.webView).getLastLoadedUrl());

        ShadowWebView page = loadPage(screen.binding.webView, TIKTOK);
        assertAnswerSaved(screen, page, "http://127.0.0.1:8089/m5/video.mp4?a=1&b=2", "Tiktok_video_");
    }

    @Test
    public void tiktokMethod6SavesTheDownloadThatGetvidtiksPageStarts() throws Exception {
        TikTokDownloadCloudBypassWebview_method_6 screen = pickMethod(TIKTOK, 8, TikTokDownloadCloudBypassWebview_method_6.class);
        assertEquals("https://getvidtik.com/", shadowOf(screen.binding.webView).getLastLoadedUrl());

        ShadowWebView page = loadPage(screen.binding.webView, TIKTOK);
        // No link among the anchors yet; the site's page starts the download itself.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(of(null));
        // The page starts the download itself: the listener gets the URL, user agent, content
        // disposition, MIME type and length, and saves the file from that URL.
        page.getDownloadListener().onDownloadStart("http://127.0.0.1:8089/m6/video.mp4", "", "", "video/mp4", VIDEO.length);

        assertSaved("Tiktok_video_", VIDEO);
    }

    @Test
    public void tiktokMethod7SavesTheSitesFirstLinkAndOpensTiktok() throws Exception {
        TikTokDownloadCloudBypassWebview_method_7 screen = pickMethod(TIKTOK, 9, TikTokDownloadCloudBypassWebview_method_7.class);
        assertEquals("http://tikdd.example/", shadowOf(screen.binding.webView).getLastLoadedUrl());

        screen.binding.openTikTok.performClick();
        // The button starts the TikTok app by its package name; Robolectric only records the
        // intent.
        assertEquals("com.zhiliaoapp.musically", shadowOf(screen).getNextStartedActivity().getPackage());

        ShadowWebView page = loadPage(screen.binding.webView, TIKTOK);
        assertAnswerSaved(screen, page, "http://127.0.0.1:8089/m7/video.mp4?a=1&b=2", "Tiktok_");
    }

    @Test
    public void tiktokDownloadWebviewAsksForASecondBackAndSavesTheSitesLink() throws Exception {
        TikTokDownloadWebview screen = pickMethod(TIKTOK, 10, TikTokDownloadWebview.class);
        assertEquals(screen.getString(R.string.tiktok_webview_site_url), shadowOf(screen.binding.webView).getLastLoadedUrl());

        // The first back press only shows the press-again toast, and the screen stays open.
        screen.onBackPressed();
        assertEquals(screen.getString(R.string.pressagain), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ShadowWebView page = loadPage(screen.binding.webView, TIKTOK);
        assertAnswerSaved(screen, page, "http://127.0.0.1:8089/webview/video.mp4?a=1&b=2", "Tiktok_");
    }

    @Test
    public void tiktokLinkReaderSaysWhenThePageIsNotTiktoks() throws Exception {
        GetTiktokLinkThroughWebview screen = pickMethod(TIKTOK, 11, GetTiktokLinkThroughWebview.class);
        WebView webView = screen.binding.webView;
        assertEquals(TIKTOK, shadowOf(webView).getLastLoadedUrl());
        // The progress dialog is up while the TikTok page loads inside the screen.
        assertTrue(screen.progressDialog.isShowing());

        shadowOf(webView).getWebViewClient().onPageFinished(webView, TIKTOK);
        // Once the page finishes, the screen injects a javascript: URL that hands the page to the
        // HTMLOUT bridge.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.showHTML("));
        // The page calls the bridge on the browser's script thread; its toast shows on the main thread.
        TiktokHtmlBridge bridge = (TiktokHtmlBridge) shadowOf(webView).getJavascriptInterface("HTMLOUT");
        // Clearing the toasts first means an earlier toast cannot be mistaken for the bridge's
        // one.
        ShadowToast.reset();
        // A page of "undefined" from a non-TikTok URL yields no video, so the bridge closes the
        // dialog and posts the error toast.
        onScriptThread(() -> bridge.showHTML("about:blank", "undefined"));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(screen.progressDialog.isShowing());
        assertEquals(screen.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookMethod2SavesTheLinkOfGetfvid() throws Exception {
        FacebookDownloadCloudBypassWebview_method_2 screen = pickMethod(FACEBOOK, 6, FacebookDownloadCloudBypassWebview_method_2.class);
        assertEquals("https://www.getfvid.com/", shadowOf(screen.binding.webView).getLastLoadedUrl());

        ShadowWebView page = loadPage(screen.binding.webView, FACEBOOK);
        // This method's read script takes the anchor at index 21.
        assertTrue(page.getLastEvaluatedJavascript().contains("[21]"));
        assertAnswerSaved(screen, page, "http://127.0.0.1:8089/fb2/video.mp4?a=1&b=2", "Facebook_");
    }

    @Test
    public void resultRowsSaveTheVideoAndTheFormat() throws Exception {
        // Gives a titled video with extension mp4, and one format whose extension is empty.
        answer = "{\"title\":\"clip\",\"ext\":\"mp4\",\"url\":\"http://127.0.0.1:8089/media/clip.mp4\","
                + "\"formats\":[{\"ext\":\"\",\"url\":\"http://127.0.0.1:8089/media/f1.mp4\"}]}";
        // The DL-API is the chooser's third method for a link that yt-dlp could not read.
        DLApiActivity screen = pickMethod(OKRU, 3, DLApiActivity.class);
        ViewGroup rows = screen.findViewById(R.id.dlapi_results);
        // Rows are added after the DL-API answer arrives, one for the video and one for its
        // format.
        await(() -> rows.getChildCount() == 2);
        assertEquals("clip", ((Button) rows.getChildAt(0)).getText().toString());

        // The video is named after its title; the format, whose extension is empty, after the time, as .mp4.
        rows.getChildAt(0).performClick();
        assertSaved("DLApi_clip", VIDEO);
        rows.getChildAt(1).performClick();
        assertSaved("DLApi_1", VIDEO);
    }

    @Test
    public void failedRequestSaysSo() throws Exception {
        DLApiActivity screen = pickMethod(OKRU, 3, DLApiActivity.class);
        // With no answer set, the DL-API request gets 500, which shows the failure toast and adds
        // no rows.
        await(() -> screen.getString(R.string.dl_api_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(screen.getString(R.string.dl_api_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.dlapi_results)).getChildCount());
    }

    /**
     * Page callbacks that no download step waits for: a page's camera request is put to the user
     * with its origin, and Cancel denies it; a console message without a link is only logged.
     */
    @Test
    public void aPagesPermissionRequestIsAskedAndItsConsoleMessagesLogged() {
        // Each chrome client gets an activity that is built but not started, with 0 as its second
        // argument.
        WebChromeClient[] clients = {
                new FacebookMethod1ChromeClient(Robolectric.buildActivity(FacebookDownloadCloudBypassWebview_method_1.class).get(), 0),
                new FacebookMethod2ChromeClient(Robolectric.buildActivity(FacebookDownloadCloudBypassWebview_method_2.class).get(), 0),
                new FacebookMethod3ChromeClient(Robolectric.buildActivity(FacebookDownloadCloudBypassWebview_method_3.class).get(), 0),
                new Method3ChromeClient(Robolectric.buildActivity(TikTokDownloadCloudBypassWebview_method_3.class).get(), 0),
                new Method7ChromeClient(Robolectric.buildActivity(TikTokDownloadCloudBypassWebview_method_7.class).get(), 0),
                new TikTokChromeClient(Robolectric.buildActivity(TikTokDownloadCloudBypassWebview.class).get(), 0)};
        for (WebChromeClient client : clients) {
            List<String> answers = new ArrayList<>();
            client.onPermissionRequest(new PermissionRequest() {
                @Override
                public android.net.Uri getOrigin() {
                    return android.net.Uri.parse("https://ads.example/");
                }

                @Override
                public String[] getResources() {
                    return new String[]{RESOURCE_VIDEO_CAPTURE};
                }

                @Override
                public void grant(String[] resources) {
                    answers.add("granted");
                }

                @Override
                public void deny() {
                    answers.add("denied");
                }
            });
            // Nothing is granted or denied right away: the request waits for the user's choice in
            // a dialog.
            assertEquals(List.of(), answers);
            android.app.AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
            // The dialog's message starts with the requesting page's origin.
            assertTrue(shadowOf(asked).getMessage().toString().startsWith("https://ads.example/"));
            // Cancel denies the request. Idling the looper runs the click's handling before the
            // answer is checked.
            asked.getButton(Dialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("denied"), answers);
        }

        GetLinkThroughWebView screen = Robolectric.buildActivity(GetLinkThroughWebView.class).get();
        for (int type = 1; type <= 2; type++) {
            // For both handler types, a console message with no link is handled, returning true,
            // and only logged.
            assertTrue(new WebChromeHandler(screen, type).onConsoleMessage(new ConsoleMessage("ready", "", 1, ConsoleMessage.MessageLevel.LOG)));
        }
    }
}

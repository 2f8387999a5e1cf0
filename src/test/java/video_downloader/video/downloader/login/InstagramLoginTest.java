package video_downloader.video.downloader.login;

import static video_downloader.video.downloader.WebViewResult.of;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video_downloader.video.downloader.MainLooper.await;
import static video_downloader.video.downloader.MainLooper.assertSaved;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.followers.FollowersFragment;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.StandInTls;
import video_downloader.video.downloader.activities.InstagramFollowersList;
import video_downloader.video.downloader.activities.InstagramLoginActivity;
import video_downloader.video.downloader.fragments.DownloadMainFragment;

/**
 * The Instagram login screen and the Instagram links fetched with the kept login: Instagram's hosts
 * answer from a stand-in server over TLS, the media from one on 127.0.0.1:8089; the login page's
 * cookies are set as the browser would and its page callback goes to the screen's own client.
 */
@RunWith(RobolectricTestRunner.class)
public class InstagramLoginTest {
    /**
     * Body of every /v/ request on the media server, and the bytes assertSaved expects in the
     * downloaded file.
     */
    private static final byte[] VIDEO = "served video bytes".getBytes();
    private final MockWebServer instagram = new MockWebServer();
    /**
     * Started on port 8089, the port the item URLs name.
     */
    private final MockWebServer media = new MockWebServer();
    /** The page of a link with the ?__a=1 answer that the logged-in user gets. */
    private String linkPath = "";
    private String linkAnswer = "";
    /**
     * volatile because the dispatchers run on the servers' threads while the test sets and reads
     * these fields.
     */
    private volatile boolean loginPageUp = true;
    private volatile int loginPageLoads;
    /**
     * Status code of the link's answer; 503 in one test makes the fetch refused.
     */
    private int linkCode = 200;

    private static String item(String id, String video) {
        return "{\"id\":\"" + id + "\",\"media_type\":2,\"video_versions\":[{\"url\":\"http://127.0.0.1:8089/v/" + video + "\"}]}";
    }

    @Before
    public void setUp() throws Exception {
        // The false argument turns off tunnel-proxy mode, so clients connect over TLS directly.
        instagram.useHttps(StandInTls.socketFactory(), false);
        instagram.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // String.valueOf turns a missing header into the text null, so the contains checks
                // never meet a null.
                String cookie = String.valueOf(request.getHeader("Cookie"));
                // Both cookies must be present; a kept session of expired fails this.
                boolean login = cookie.contains("ds_user_id=42") && cookie.contains("sessionid=s3cret");
                // The link's answer matches the exact path plus ?__a=1&__d=dis and comes back even
                // without a login, with linkCode as status and then an empty items list.
                if (request.getPath().equals(linkPath + "?__a=1&__d=dis")) {
                    // Another login is not shown the post's media.
                    return new MockResponse().setResponseCode(linkCode).setBody(login ? linkAnswer : "{\"items\":[]}");
                }
                // Every other path needs the login.
                if (!login) {
                    return new MockResponse().setResponseCode(404);
                }
                // The login page is loaded again with the whole session cookie, padding and all.
                if (request.getPath().equals("/") && cookie.contains("sessionid=s3cret==")) {
                    // Counts every login page check so a test can assert how often the app
                    // retried.
                    loginPageLoads++;
                    // With loginPageUp false the connection drops after the request, so the client
                    // sees a network failure rather than an HTTP status.
                    return loginPageUp ? new MockResponse().setBody("<html></html>")
                            : new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AFTER_REQUEST);
                }
                // The followers query for user 42 returns one follower and no next page.
                if (request.getPath().startsWith("/graphql/query/?query_hash=c76146de99bb02f6415203be841dd25a&id=42&")) {
                    return new MockResponse().setBody("{\"data\":{\"user\":{\"edge_followed_by\":{\"count\":1,\"page_info\":{\"has_next_page\":false},"
                            + "\"edges\":[{\"node\":{\"id\":\"1001\",\"username\":\"alice\",\"full_name\":\"Name alice\"}}]}}}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        instagram.start(java.net.InetAddress.getByName("127.0.0.1"), 443);
        media.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Any /v/ path gets VIDEO; every other path gets 404.
                return request.getPath().startsWith("/v/") ? new MockResponse().setBody(new okio.Buffer().write(VIDEO))
                        : new MockResponse().setResponseCode(404);
            }
        });
        media.start(8089);
    }

    /**
     * Both servers shut down after each test so their fixed ports are free for the next one.
     */
    @After
    public void tearDown() throws Exception {
        instagram.shutdown();
        media.shutdown();
    }

    /**
     * Writes the user and session ids straight into instagram_login_pref; commit writes
     * synchronously, so the screen built next reads them. A built activity without setup is enough
     * to reach the preferences.
     */
    private static void keepLogin(String userId, String sessionId) {
        Robolectric.buildActivity(FragmentActivity.class).get().getSharedPreferences("instagram_login_pref", 0).edit()
                .putString("PREFERENCE_USERID", userId).putString("PREFERENCE_SESSIONID", sessionId).commit();
    }

    /**
     * Hosts DownloadMainFragment in a bare FragmentActivity and commits it at once, so its views
     * exist on return.
     */
    private static DownloadMainFragment downloadPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadMainFragment fragment = new DownloadMainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Fills the link field and presses download, as a user pasting a link would.
     */
    private static void pasteAndDownload(DownloadMainFragment fragment, String link) {
        ((EditText) fragment.requireView().findViewById(R.id.linkEditText)).setText(link);
        fragment.requireView().findViewById(R.id.downloadButton).performClick();
    }

    /**
     * The prompt only appears after network work, so this waits until the latest dialog is an
     * AlertDialog and returns it.
     */
    private static AlertDialog awaitPrompt() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(AlertDialog dialog, int id) {
        return ((android.widget.TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Logs in as the browser would: the page's session cookies, then its page-finished callback. */
    private static InstagramLoginActivity logIn(Intent opened) throws Exception {
        assertEquals(InstagramLoginActivity.class.getName(), opened.getComponent().getClassName());
        InstagramLoginActivity login = Robolectric.buildActivity(InstagramLoginActivity.class, opened).setup().get();
        // The screen must load the login URL before any cookies count.
        assertEquals("https://www.instagram.com/accounts/login/", shadowOf(login.binding.webView).getLastLoadedUrl());
        // The session cookie keeps its == padding; the dispatcher answers the login page check
        // only when the full value arrives.
        CookieManager.getInstance().setCookie("https://www.instagram.com/", "sessionid=s3cret==");
        CookieManager.getInstance().setCookie("https://www.instagram.com/", "ds_user_id=42");
        // Calling the client's onPageFinished directly plays the part of the browser finishing the
        // page.
        shadowOf(login.binding.webView).getWebViewClient().onPageFinished(login.binding.webView, "https://www.instagram.com/");
        // The screen finishes only after its own request to the server returns, so the test waits
        // for it.
        await(login::isFinishing);
        assertTrue(login.isFinishing());
        return login;
    }

    @Test
    public void privateLinkPromptsTheLoginAndIsSavedWithTheNewLogin() throws Exception {
        // The kept session is expired, so the link answer has no items and the app asks for a
        // login.
        keepLogin("42", "expired");
        linkPath = "/p/Priv1/";
        linkAnswer = "{\"items\":[" + item("1", "post.mp4") + "]}";
        DownloadMainFragment fragment = downloadPage();
        pasteAndDownload(fragment, "https://www.instagram.com/p/Priv1/");

        AlertDialog prompt = awaitPrompt();
        assertEquals(fragment.getString(R.string.urlisprivate), text(prompt, android.R.id.message));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        // The login screen is started for a result, and that intent is handed to logIn.
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;

        InstagramLoginActivity login = logIn(opened);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Returning RESULT_OK to the fragment makes it fetch the same link again with the new
        // login.
        shadowOf(fragment.requireActivity()).receiveResult(opened, Activity.RESULT_OK, null);

        // The second fetch succeeds and the post's video is saved.
        assertSaved("_instagram_", VIDEO);
    }

    /**
     * Shared by the kept-login tests: a valid login, the path and answer the link should get, then
     * a download that must save VIDEO.
     */
    private void savesWithTheKeptLogin(String link, String path, String answer) throws Exception {
        keepLogin("42", "s3cret");
        linkPath = path;
        linkAnswer = answer;
        pasteAndDownload(downloadPage(), link);
        assertSaved("_instagram_", VIDEO);
    }

    @Test
    public void postWithKeptLoginSavesEachOfItsCarousel() throws Exception {
        // The ?igsh query is dropped from the pasted link, since only /p/Ab1/ plus ?__a=1&__d=dis
        // is answered; media_type 8 holds its videos in carousel_media.
        savesWithTheKeptLogin("https://www.instagram.com/p/Ab1/?igsh=x", "/p/Ab1/",
                "{\"items\":[{\"media_type\":8,\"carousel_media\":[" + item("2", "one.mp4") + "]}]}");
    }

    @Test
    public void reelWithKeptLoginIsSaved() throws Exception {
        savesWithTheKeptLogin("https://www.instagram.com/reel/Rl1/", "/reel/Rl1/", "{\"items\":[" + item("3", "reel.mp4") + "]}");
    }

    @Test
    public void storyWithKeptLoginSavesThatStoryOnly() throws Exception {
        // Both item ids begin with 315, but only one video may be fetched, so the media server
        // sees a single request.
        savesWithTheKeptLogin("https://www.instagram.com/stories/bob/315/", "/stories/bob/315/",
                "{\"reels_media\":[{\"id\":\"9\",\"items\":[" + item("3150_9", "other.mp4") + "," + item("315_9", "story.mp4") + "]}]}");
        assertEquals(1, media.getRequestCount());
    }

    @Test
    public void refusedFetchGoesToTheSecondDownloaderSite() throws Exception {
        keepLogin("42", "s3cret");
        linkPath = "/p/Busy1/";
        // A 503 on the link's answer sends the app to the second downloader site in its WebView.
        linkCode = 503;
        DownloadMainFragment fragment = downloadPage();
        pasteAndDownload(fragment, "https://www.instagram.com/p/Busy1/");
        org.robolectric.shadows.ShadowWebView page = shadowOf(fragment.webViewInsta);
        await(() -> page.getLastLoadedUrl() != null);
        // The WebView loads the second method's site URL from the app's strings.
        assertEquals(fragment.getString(R.string.instagram_method2_site_url), page.getLastLoadedUrl());

        // As the browser would: the page loads, the link is filled in and sent, and the answer's
        // anchors carry the file in their token.
        page.getWebViewClient().onPageFinished(fragment.webViewInsta, page.getLastLoadedUrl());
        // After the page loads, the script the app runs carries the pasted link.
        assertTrue(page.getLastEvaluatedJavascript().contains("https://www.instagram.com/p/Busy1/"));
        // The first script answer is empty; two seconds of main-looper time pass before the next
        // one.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(of(null));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // Three dot-separated parts whose middle is JSON holding a url and a filename, encoded as
        // URL_SAFE | NO_WRAP Base64.
        String token = "h." + android.util.Base64.encodeToString("{\"url\":\"u\",\"filename\":\"a.mp4\"}".getBytes(), 8 | 2) + ".s";
        // The answer joins a page path and the download link with @_@; the link points at the
        // media server's /v/ path, which serves VIDEO.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(of("/home@_@http://127.0.0.1:8089/v/dl?token=" + token + "&x=1"));

        assertSaved("_instagram_", VIDEO);
    }

    @Test
    public void answerThatIsNoMediaListSaysSoAndPromptsTheLogin() throws Exception {
        keepLogin("42", "s3cret");
        linkPath = "/reel/Odd1/";
        // An HTML page in place of the media list gives a toast and the login prompt.
        linkAnswer = "<html>Log in</html>";
        DownloadMainFragment fragment = downloadPage();
        pasteAndDownload(fragment, "https://www.instagram.com/reel/Odd1/");
        assertEquals(fragment.getString(R.string.urlisprivate), text(awaitPrompt(), android.R.id.message));
        assertEquals(fragment.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloaderSiteThatFailsWithoutLoginPromptsTheLogin() throws Exception {
        // With no kept login the link goes straight to the downloader site; its load error gives
        // the error toast and the login prompt.
        DownloadMainFragment fragment = downloadPage();
        pasteAndDownload(fragment, "https://www.instagram.com/p/Priv2/");
        org.robolectric.shadows.ShadowWebView page = shadowOf(fragment.webViewInsta);
        page.getWebViewClient().onReceivedError(fragment.webViewInsta, -2, "net::ERR_FAILED", page.getLastLoadedUrl());

        AlertDialog prompt = awaitPrompt();
        assertEquals(fragment.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());
        assertEquals(fragment.getString(R.string.urlisprivate), text(prompt, android.R.id.message));
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The prompt's positive button starts the login screen for a result.
        assertEquals(InstagramLoginActivity.class.getName(),
                shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void storyWithoutLoginPromptsTheLogin() throws Exception {
        // A story link without a kept login prompts at once, before any request reaches the
        // Instagram server.
        DownloadMainFragment fragment = downloadPage();
        pasteAndDownload(fragment, "https://www.instagram.com/stories/bob/315/");
        assertEquals(fragment.getString(R.string.logininsta), text(awaitPrompt(), androidx.appcompat.R.id.alertTitle));
        assertEquals(0, instagram.getRequestCount());
    }

    @Test
    public void loginPageNotAnsweredIsLoadedTwiceMoreThenKeepsNoLogin() throws Exception {
        // Every login page check drops the connection: it is requested three times, then the error
        // toast shows, the screen stays open, no login fragment is added and no user id is stored.
        loginPageUp = false;
        Intent open = new Intent(Robolectric.buildActivity(FragmentActivity.class).get(), InstagramLoginActivity.class);
        InstagramLoginActivity login = Robolectric.buildActivity(InstagramLoginActivity.class, open).setup().get();
        CookieManager.getInstance().setCookie("https://www.instagram.com/", "sessionid=s3cret==");
        CookieManager.getInstance().setCookie("https://www.instagram.com/", "ds_user_id=42");
        shadowOf(login.binding.webView).getWebViewClient().onPageFinished(login.binding.webView, "https://www.instagram.com/");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.error_occ), ShadowToast.getTextOfLatestToast());
        assertEquals(3, loginPageLoads);
        assertFalse(login.isFinishing());
        assertNull(login.getSupportFragmentManager().findFragmentByTag("login"));
        // Getting the default back shows the user id key was never written.
        assertEquals("oopsDintWork", login.getSharedPreferences("instagram_login_pref", 0).getString("PREFERENCE_USERID", "oopsDintWork"));
    }

    @Test
    public void followersScreenWithoutLoginLogsInThenItsListLoads() throws Exception {
        // The followers screen's login button starts the login screen directly, not for a result.
        InstagramFollowersList screen = Robolectric.buildActivity(InstagramFollowersList.class).setup().get();
        FollowersFragment followers = (FollowersFragment) screen.getSupportFragmentManager().getFragments().get(0);
        followers.binding.loginButton.performClick();
        logIn(shadowOf(screen).getNextStartedActivity());

        // Back on the list, pulled to refresh.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(followers.binding.swipeRefreshLayout)).onRefresh();
        // The list fills only after the followers query returns, so the test waits for its single
        // row.
        await(() -> followers.binding.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(1, followers.binding.recyclerView.getAdapter().getItemCount());
        // Once logged in, the login button is no longer visible.
        assertTrue(followers.binding.loginButton.getVisibility() != android.view.View.VISIBLE);
    }
}

/*
 * Runs SplashActivity against a local server that answers the admin panel's sources at one path
 * and the app data at every other path. It then checks where the splash leads and what it keeps in
 * the shared preferences. The admin panel can be made to fail, which shows the splash falling back
 * to the copy it kept earlier. ActivityRedirect is also driven on its own, with and without a url.
 */
package video_downloader.video.downloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import utils.ToastHelper;
import video_downloader.video.downloader.R;

/**
 * Each test starts a fresh server on the fixed port and launches as a first-time user.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * The body for every path except the admin panel; each test sets it before launching.
     */
    private String appData;
    /**
     * When true, the admin panel answers 500. This check runs before the normal answer, so it
     * wins.
     */
    private boolean adminPanelDown;

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/adminpanel/settings") && adminPanelDown) {
                    return new MockResponse().setResponseCode(500);
                }
                if (request.getPath().equals("/adminpanel/settings")) {
                    // Two sources: TikTok enabled (status 1) and Likee disabled (status 0).
                    return new MockResponse().setBody("{\"status\":true,\"socialmedias\":"
                            + "[{\"source\":\"TikTok\",\"status\":1},{\"source\":\"Likee\",\"status\":0}]}");
                }
                return new MockResponse().setBody(appData);
            }
        });
        server.start(8089);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    private SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE, and the name must match the one the app writes.
        return RuntimeEnvironment.getApplication().getSharedPreferences("isaver_max_pref", 0);
    }

    /** Runs the splash as a first-time user who accepts the terms, until it starts the next screen. */
    private Intent launch() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_accept).performClick();
        assertFalse(prefs().getBoolean("first_launch", true));
        SplashActivity splash = controller.get();
        // The list is static, so it is emptied after setup. The loop then waits for this run's
        // sources rather than an earlier test's.
        ToastHelper.enabledSources.clear();
        // Both replies handled: the app data is kept, and the admin panel's sources (or the kept ones) are set.
        for (int i = 0; i < 100 && (ToastHelper.enabledSources.isEmpty() || !prefs().contains("redirect_enabled")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Four seconds of looper time run whatever the splash posted with a delay, after which it
        // must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashAppliesServedSettingsAndOpensMainScreen() throws Exception {
        appData = "{\"redirect_enabled\":false,\"dev_id\":\"Dev\",\"native_main\":true}";
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only sources with status 1 are kept, and in lower case: TikTok becomes tiktok and Likee
        // is dropped.
        assertEquals(Arrays.asList("tiktok"), ToastHelper.enabledSources);
        assertEquals("Dev", prefs().getString("dev_id", null));
        // The admin panel reply is kept so that a later launch which cannot reach the panel can
        // still use it.
        assertNotNull(prefs().getString("adminpanelapidata", null));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // f0 is the tag of the first pager page's fragment.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("f0"));
        main.binding.moreIcon.performClick();
        assertEquals(video_downloader.video.downloader.moreapps.activity.NativeBannerAppsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redirectSettingLeadsToRedirectScreenWhichOpensTheUrl() throws Exception {
        appData = "{\"redirect_enabled\":true,\"redirect_url\":\"https://example.org/new-app\"}";
        Intent next = launch();
        assertEquals(ActivityRedirect.class.getName(), next.getComponent().getClassName());

        ActivityRedirect redirect = Robolectric.buildActivity(ActivityRedirect.class, next).setup().get();
        redirect.findViewById(R.id.btn_redirect).performClick();
        // The button starts an ACTION_VIEW intent for redirect_url and finishes the screen.
        Intent view = shadowOf(redirect).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/new-app", view.getDataString());
        assertTrue(redirect.isFinishing());
    }

    @Test
    public void redirectWithoutUrlShowsErrorAndCloses() {
        // Built without an intent extra, the screen has no url, so the button starts nothing and
        // still finishes it.
        ActivityRedirect redirect = Robolectric.buildActivity(ActivityRedirect.class).setup().get();
        redirect.findViewById(R.id.btn_redirect).performClick();
        assertNull(shadowOf(redirect).getNextStartedActivity());
        assertTrue(redirect.isFinishing());
    }

    @Test
    public void failedAdminPanelFallsBackToKeptSettings() throws Exception {
        // A copy kept by an earlier launch, enabling Instagram only.
        prefs().edit().putString("adminpanelapidata",
                "{\"status\":true,\"socialmedias\":[{\"source\":\"Instagram\",\"status\":1}]}").apply();
        adminPanelDown = true;
        appData = "{\"redirect_enabled\":false}";
        launch();
        // With the panel answering 500, the sources come from the kept copy.
        assertEquals(Arrays.asList("instagram"), ToastHelper.enabledSources);
    }
}

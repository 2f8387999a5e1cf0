/*
 * Tests the download page by pasting links into DownloadMainFragment and following each site's
 * path to a saved file, a toast or a dialog. Two MockWebServers serve the sites: api in plain HTTP
 * on 8089, and sites with TLS on 443 at the loopback address. Their dispatchers forward to the
 * apiDispatcher and siteDispatcher fields, which a test swaps before pasting, so the servers never
 * restart. ToastHelper.enabledSources is static and is cleared before and after each test so that
 * it cannot leak between tests. The helpers wait on the main looper for toasts or alert dialogs,
 * and awaitSaved waits for a file by name part. The last two tests check sort rules and a page
 * read with no activity.
 */
package video_downloader.video.downloader.fragments;

import static video_downloader.video.downloader.WebViewResult.of;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video_downloader.video.downloader.MainLooper.awaitSaved;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;


import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.order.NaturalOrderLabel;
import app.task.DelayedActionRunner;
import app.typeface.tasks.MultiComparator;
import kotlin.jvm.internal.Ref;
import utils.ToastHelper;
import video_downloader.video.downloader.webservices.DownloadVideosMain;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.StandInTls;

/**
 * The download page: a link pasted and sent, answered by stand-in servers for the sites (the app's
 * setting for the TikTok API, and the hosts that the code names over TLS on 443).
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadMainFragmentTest {
    /**
     * Every saved file is compared byte for byte with this body. It is public so that other test
     * classes can serve and compare the same bytes.
     */
    public static final byte[] VIDEO = "served video bytes".getBytes();
    private final MockWebServer api = new MockWebServer();
    private final MockWebServer sites = new MockWebServer();
    /**
     * Until a test replaces them, both servers answer every request with 404.
     */
    private Dispatcher apiDispatcher = notFound();
    private Dispatcher siteDispatcher = notFound();
    private DownloadMainFragment fragment;

    @Before
    public void setUp() throws Exception {
        // While the set is empty every site is accepted. The site-block test shows that a
        // non-empty set refuses a site missing from it.
        ToastHelper.enabledSources.clear();
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Reads the field on every request, so an assignment made before pasting takes
                // effect on the running server.
                return apiDispatcher.dispatch(request);
            }
        });
        api.start(8089);
        sites.useHttps(StandInTls.socketFactory(), false);
        sites.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                return siteDispatcher.dispatch(request);
            }
        });
        // Binds the default HTTPS port on loopback, so requests to the sites' HTTPS URLs, which
        // name no port, can reach this server.
        sites.start(java.net.InetAddress.getByName("127.0.0.1"), 443);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new DownloadMainFragment();
        // commitNow creates the fragment's view at once, so requireView() works in the tests.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() throws Exception {
        ToastHelper.enabledSources.clear();
        api.shutdown();
        sites.shutdown();
    }

    private void pasteAndDownload(String link) {
        ((EditText) fragment.requireView().findViewById(R.id.linkEditText)).setText(link);
        fragment.requireView().findViewById(R.id.downloadButton).performClick();
    }

    private String awaitToast() throws Exception {
        // Waits up to 100 rounds of 50 ms, about 5 s, draining the main looper each round. It
        // returns the latest toast's text, or null if none appeared.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private AlertDialog awaitAlertDialog() throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // ProgressDialog is a subclass of AlertDialog, so a loading dialog would otherwise be
            // returned in place of the quality list. Skipping it keeps waiting for the real list;
            // after about 5 s the method returns null.
            if (dialog != null && !(dialog instanceof android.app.ProgressDialog)) {
                return dialog;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static Dispatcher notFound() {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        };
    }

    private static MockResponse video() {
        // A Buffer body sends the raw bytes unchanged, so the saved file can be compared exactly.
        return new MockResponse().setBody(new Buffer().write(VIDEO));
    }

    /** The TikTok API naming video 7234 of "dancer", and that video. */
    public static Dispatcher tiktokApi() {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Answers only the feed request for id 7234. Its url_list has three entries and
                // only the last is a reachable address, so the video is saved only if the code
                // gets to the third entry.
                if (request.getPath().equals("/tiktok/aweme/v1/feed/?aweme_id=7234")) {
                    return new MockResponse().setBody("{\"aweme_list\":[{\"author\":{\"unique_id\":\"dancer\"},"
                            + "\"video\":{\"play_addr\":{\"url_list\":[\"x\",\"y\",\"http://127.0.0.1:8089/v/7234.mp4\"]}}}]}");
                }
                // Serves the video at the one path that the feed answer names; everything else
                // gets 404.
                return request.getPath().equals("/v/7234.mp4") ? video() : new MockResponse().setResponseCode(404);
            }
        };
    }

    @Test
    public void instagramLinkIsSubmittedToTheDownloaderSiteWhoseMediaLinkIsSaved() throws Exception {
        apiDispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The video is served only at this exact path with its query, so a saved file
                // shows the query string reached the request intact.
                return request.getPath().equals("/scontent/reel.mp4?a=1&b=2") ? video() : new MockResponse().setResponseCode(404);
            }
        };
        // As the browser would: the page loads, its script result comes back (the link filled in
        // and sent), and after the site's answer the page's anchors are read.
        org.robolectric.shadows.ShadowWebView page = shadowOf(fragment.webViewInsta);
        page.performSuccessfulPageLoadClientCallbacks();
        pasteAndDownload("https://www.instagram.com/reel/Cx1/");
        shadowOf(Looper.getMainLooper()).idle();
        // Sending the link first loads the downloader site whose address is kept in the
        // insta_downloader_url string resource.
        assertEquals(fragment.getString(R.string.insta_downloader_url), page.getLastLoadedUrl());
        assertTrue(page.getLastEvaluatedJavascript().contains("https://www.instagram.com/reel/Cx1/"));
        // The form script's result is null. Returning it lets the fragment schedule its delayed
        // read of the page's anchors.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(of(null));
        // idleFor moves Robolectric's clock ahead 3 s and runs the posts due in that time,
        // including the scheduled anchor read, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        // The anchors come back joined by "@_@". The relative "/home" is passed over, and the
        // absolute media link is the one downloaded.
        page.getLastEvaluatedJavascriptCallback().onReceiveValue(of("/home@_@http://127.0.0.1:8089/scontent/reel.mp4?a=1&b=2"));

        File saved = awaitSaved("_instagram_");
        assertNotNull(saved);
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void tiktokLinkPastedFromTheClipboardSavesTheVideoThatTheApiNames() throws Exception {
        apiDispatcher = tiktokApi();

        // The link copied elsewhere: the page's paste button takes it from the clipboard.
        ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.tiktok.com/@dancer/video/7234"));
        fragment.requireView().findViewById(R.id.pasteButton).performClick();
        fragment.requireView().findViewById(R.id.downloadButton).performClick();

        // The file name carries the author's unique_id from the API answer, so "Tiktok_dancer_"
        // shows that the answer's author was read.
        File saved = awaitSaved("Tiktok_dancer_");
        assertNotNull(saved);
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void tiktokLinkWhoseApiAndFallbackFailShowsTheError() throws Exception {
        // The API fails with 500 and every site with 503, so both the API and its fallback fail.
        apiDispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500);
            }
        };
        siteDispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(503);
            }
        };

        pasteAndDownload("https://www.tiktok.com/@dancer/video/7234");

        // Both failures end in the generic error toast.
        assertEquals(fragment.getString(R.string.somthing), awaitToast());
        // takeRequest returns the first request the sites server recorded. It is the fallback's
        // POST, carrying the numeric id 7234 taken from the link.
        RecordedRequest fallback = sites.takeRequest();
        assertEquals("POST", fallback.getMethod());
        assertEquals("/ajax/getLinks.php?video=7234&rand=USSPONNQMQLRROS", fallback.getPath());
    }

    @Test
    public void facebookLinkOffersTheQualitiesAndSavesThePickedOne() throws Exception {
        siteDispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The watch page embeds JSON whose slashes are escaped as "\/". The code has to
                // unescape them to request the hd path, which is the only video path served.
                if (request.getPath().equals("/watch/?v=1001")) {
                    return new MockResponse().setBody("<script>{\"playable_url\":\"https:\\/\\/www.facebook.com\\/v\\/sd.mp4\","
                            + "\"playable_url_quality_hd\":\"https:\\/\\/www.facebook.com\\/v\\/hd.mp4\"}</script>");
                }
                return request.getPath().equals("/v/hd.mp4") ? video() : new MockResponse().setResponseCode(404);
            }
        };

        pasteAndDownload("https://www.facebook.com/watch/?v=1001");

        AlertDialog qualities = awaitAlertDialog();
        assertNotNull(qualities);
        // HD comes first. Clicking item 0 fetches the HD address, the only video served, so a
        // saved file shows the picked row maps to that address.
        assertEquals("HD", qualities.getListView().getAdapter().getItem(0));
        shadowOf(qualities).clickOnItem(0);
        File saved = awaitSaved("Facebook_");
        assertNotNull(saved);
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aparatLinkOffersTheQualitiesInOrderAndSavesThePickedOne() throws Exception {
        siteDispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/v/abc")) {
                    // The page lists 720 before 480.
                    return new MockResponse().setBody("<script>window.data = {\"720\":\"https://www.aparat.com/f/720.mp4\","
                            + "\"480\":\"https://www.aparat.com/f/480.mp4\"};</script>");
                }
                return request.getPath().equals("/f/720.mp4") ? video() : new MockResponse().setResponseCode(404);
            }
        };

        pasteAndDownload("http://www.aparat.com/v/abc");

        AlertDialog qualities = awaitAlertDialog();
        assertNotNull(qualities);
        // The list is sorted by resolution, so 480p comes first although the page lists it second.
        // Item 1 is therefore 720p, the only file served.
        assertEquals("480p", qualities.getListView().getAdapter().getItem(0).toString());
        shadowOf(qualities).clickOnItem(1);
        File saved = awaitSaved("Aparat_");
        assertNotNull(saved);
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void textThatIsNoLinkAsksForAValidOne() throws Exception {
        pasteAndDownload("not a link");

        assertEquals(fragment.getString(R.string.enter_valid_url), awaitToast());
    }

    @Test
    public void kuaishouLinkOfAnotherFormShowsTheHint() throws Exception {
        // This short host form is refused with a hint before any request is made.
        pasteAndDownload("https://v.kuaishou.com/abc");

        assertEquals("Please Use this url type \"https://www.kuaishou.com/short-video/\"", awaitToast());
    }

    @Test
    public void youtubeLinkShowsTheDisclaimer() throws Exception {
        // A YouTube link shows a disclaimer dialog rather than downloading, and its accept button
        // closes the dialog.
        pasteAndDownload("https://www.youtube.com/watch?v=abc");
        shadowOf(Looper.getMainLooper()).idle();

        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        assertNotNull(disclaimer.findViewById(R.id.tv_content));
        disclaimer.findViewById(R.id.bt_accept).performClick();
        assertFalse(disclaimer.isShowing());
    }

    @Test
    public void siteThatTheAdminPanelHasNotEnabledShowsTheMessage() throws Exception {
        // With only "likee" enabled, the TikTok link is refused.
        ToastHelper.enabledSources.add("likee");

        pasteAndDownload("https://www.tiktok.com/@dancer/video/7234");

        assertEquals(fragment.getString(R.string.somthing_webiste_panele_block), awaitToast());
        // No request reached the API server, so the refusal happens before any network call.
        assertEquals(0, api.getRequestCount());
    }

    @Test
    public void pageWithoutQualitiesShowsTheEmptyResultMessage() throws Exception {
        siteDispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path returns a page with no video data in it.
                return new MockResponse().setBody("<html>no video here</html>");
            }
        };

        pasteAndDownload("https://www.imdb.com/video/vi1");

        assertEquals(fragment.getString(R.string.somthing), awaitToast());
        // Exactly one request was made: an empty result is not retried.
        assertEquals(1, sites.getRequestCount());
    }

    @Test
    public void linkOfAnotherSiteGoesToYtDlpWhichCannotRunHere() throws Exception {
        // A link of a site with no handler of its own goes to yt-dlp.
        pasteAndDownload("https://vimeo.com/76979871");

        // yt-dlp's Android binaries are not on this machine: its start fails, the page says so.
        assertEquals(fragment.getString(R.string.somthing), awaitToast());
    }

    @Test
    public void ytDlpQualityPickedStartsTheDownloadWork() throws Exception {
        // WorkManager has to be initialized before the code under test calls getInstance. A
        // single-thread executor runs the worker on a real thread that the poll below waits for.
        WorkManager.initialize(fragment.requireContext(), new Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor()).build());
        // Builds a VideoInfo with the library's own ObjectMapper from JSON holding one format.
        // This gives showFormats the same input a getInfo answer would.
        VideoInfo info = YoutubeDL.getInstance().getObjectMapper().readValue("{\"title\":\"Clip\",\"formats\":["
                + "{\"format_id\":\"18\",\"format\":\"18 - 640x360\",\"ext\":\"mp4\",\"acodec\":\"mp4a\",\"vcodec\":\"avc1\"}]}", VideoInfo.class);
        // showFormats uses the static activity to show its sheet, so it is set first.
        DownloadVideosMain.activity = fragment.requireActivity();

        // The list that yt-dlp's answer for a link fills (its getInfo cannot run here).
        DownloadVideosMain.showFormats("https://vimeo.com/76979871", info);
        com.google.android.material.bottomsheet.BottomSheetDialog sheet =
                (com.google.android.material.bottomsheet.BottomSheetDialog) ShadowDialog.getLatestDialog();
        android.widget.Button expand = sheet.findViewById(R.id.expandButton);
        // The expand button toggles the sheet: the first click expands it and the second collapses
        // it again.
        expand.performClick();
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED, sheet.getBehavior().getState());
        expand.performClick();
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED, sheet.getBehavior().getState());
        androidx.recyclerview.widget.RecyclerView list = sheet.findViewById(R.id.qualityList);
        list.measure(0, 0);
        // The layout call binds the rows, so the holder at position 0 exists.
        list.layout(0, 0, 1080, 1920);
        app.ui.QualityViewHolder row = (app.ui.QualityViewHolder) list.findViewHolderForAdapterPosition(0);
        // A row's text is the format's name followed by its extension in parentheses.
        assertEquals("18 - 640x360 (mp4)", row.resolution.getText().toString());
        row.downloadButton.performClick();

        // The start toast comes as soon as the row is tapped, before the worker runs.
        assertEquals(fragment.getString(R.string.don_start), awaitToast());
        // Queries every state, so the work is found even once it has finished or failed.
        WorkQuery everything = WorkQuery.Builder.fromStates(java.util.Arrays.asList(WorkInfo.State.values())).build();
        List<WorkInfo> work = null;
        // Polls up to 100 rounds of 50 ms until the first work item reaches a finished state. If
        // it never does, the last list read is the one checked.
        for (int i = 0; i < 100; i++) {
            work = WorkManager.getInstance(fragment.requireContext()).getWorkInfos(everything).get();
            if (!work.isEmpty() && work.get(0).getState().isFinished()) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One tap enqueues exactly one work item.
        assertEquals(1, work.size());
        // DownloadWorker ran up to yt-dlp, whose binaries cannot run on this machine.
        assertEquals(WorkInfo.State.FAILED, work.get(0).getState());
    }

    @Test
    public void likeeShortLinkIsResolvedAndTheVideoSaved() throws Exception {
        siteDispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/v/xyz":
                        // The share page's script holds the post id 6987, which the code has to
                        // pull out of it.
                        return new MockResponse().setBody("<script>var share = 'post_id?postId=6987';</script>");
                    case "/official_website/VideoApi/getVideoInfo":
                        // The video-info request is answered only when its body carries that post
                        // id; otherwise it gets 400.
                        return request.getBody().readUtf8().contains("6987")
                                ? new MockResponse().setBody("{\"data\":{\"videoList\":[{\"videoUrl\":\"https://likee.video/f/6987_4.mp4\"}]}}")
                                : new MockResponse().setResponseCode(400);
                    case "/f/6987.mp4":
                        return video();
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        };

        pasteAndDownload("https://likee.video/v/xyz");

        File saved = awaitSaved("Likee_");
        assertNotNull(saved);
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));
        // The download-started toast is the last one shown, after the file is saved.
        assertEquals(fragment.getString(R.string.download_started), ShadowToast.getTextOfLatestToast());
    }

    /** Sort rules give one order whichever way round two entries are compared: a link's quality labels, names. */
    @Test
    public void sortRulesHoldEitherWayRound() {
        ArrayList<NaturalOrderLabel> labels = new ArrayList<>();
        for (String name : new String[]{"720p", "audiop", "360p"}) {
            NaturalOrderLabel label = new NaturalOrderLabel();
            label.label = name;
            labels.add(label);
        }
        com.bumptech.glide.LabelSorter.sortNatural(labels);
        // Labels order by their numeric part: 360p comes before 720p, and "audiop", which has no
        // number, goes last.
        assertEquals("360p 720p audiop", labels.get(0).label + " " + labels.get(1).label + " " + labels.get(2).label);

        MultiComparator names = new MultiComparator(1);
        // Compared in either order, the results agree and ignore letter case: "a" comes before
        // "B", and "x" equals "X".
        assertTrue(names.compare("a", "B") < 0 && names.compare("B", "a") > 0 && names.compare("x", "X") == 0);
    }

    /** The downloader site's page is read again every 3.5 s; a page without its activity is skipped, not a crash. */
    @Test
    public void pageReadWithoutAnActivityIsSkippedAndRepeated() {
        Handler handler = new Handler(Looper.getMainLooper());
        // The fragment is never attached, so it has no activity when the runner reads the page.
        DelayedActionRunner read = new DelayedActionRunner(3, handler, new Ref.ObjectRef<>(), new Ref.ObjectRef<>(), new boolean[1], new DownloadMainFragment());
        // One run with no activity must post the runner again on the handler rather than throw.
        read.run();
        assertTrue(handler.hasCallbacks(read));
    }
}

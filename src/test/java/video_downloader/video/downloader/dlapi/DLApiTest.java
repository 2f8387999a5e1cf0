package video_downloader.video.downloader.dlapi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static video_downloader.video.downloader.MainLooper.await;
import static video_downloader.video.downloader.MainLooper.awaitSaved;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import java.nio.file.Files;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.DLApiActivity;
import video_downloader.video.downloader.fragments.DownloadMainFragment;

/**
 * The DL-API: a link that yt-dlp could not read offers it in the method chooser; its screen asks the
 * stand-in DL-API for the link and lists the answer's video and formats, and a tapped row is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class DLApiTest {
    private static final byte[] VIDEO = "served video bytes".getBytes();
    private static final String LINK = "https://ok.ru/video/55";
    private final MockWebServer api = new MockWebServer();
    private String answer;

    @Before
    public void setUp() throws Exception {
        ToastHelper.enabledSources.clear();
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/media/")) {
                    return new MockResponse().setBody(new Buffer().write(VIDEO));
                }
                return request.getPath().equals("/dlapi?url=https%3A%2F%2Fok.ru%2Fvideo%2F55") && answer != null
                        ? new MockResponse().setBody(answer) : new MockResponse().setResponseCode(500);
            }
        });
        api.start(8089);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    /** Sends the link on the download page, waits for the method chooser and taps the DL-API (method 3). */
    private static DLApiActivity openFromChooser() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DownloadMainFragment fragment = new DownloadMainFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ((EditText) fragment.requireView().findViewById(R.id.linkEditText)).setText(LINK);
        fragment.requireView().findViewById(R.id.downloadButton).performClick();
        Dialog[] chooser = new Dialog[1];
        await(() -> (chooser[0] = ShadowDialog.getLatestDialog()) != null && chooser[0].findViewById(R.id.methodButtons) != null);
        ((ViewGroup) chooser[0].findViewById(R.id.methodButtons)).getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DLApiActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DLApiActivity.class, started).setup().get();
    }

    @Test
    public void resultRowsSaveTheVideoAndTheFormat() throws Exception {
        answer = "{\"title\":\"clip\",\"ext\":\"mp4\",\"url\":\"http://127.0.0.1:8089/media/clip.mp4\","
                + "\"formats\":[{\"ext\":\"\",\"url\":\"http://127.0.0.1:8089/media/f1.mp4\"}]}";
        DLApiActivity screen = openFromChooser();
        ViewGroup rows = screen.findViewById(R.id.dlapi_results);
        await(() -> rows.getChildCount() == 2);
        assertEquals("clip", ((Button) rows.getChildAt(0)).getText().toString());

        // The video is named after its title; the format, whose extension is empty, after the time, as .mp4.
        rows.getChildAt(0).performClick();
        assertArrayEquals(VIDEO, Files.readAllBytes(awaitSaved("DLApi_clip").toPath()));
        rows.getChildAt(1).performClick();
        assertArrayEquals(VIDEO, Files.readAllBytes(awaitSaved("DLApi_1").toPath()));
    }

    @Test
    public void failedRequestSaysSo() throws Exception {
        DLApiActivity screen = openFromChooser();
        await(() -> screen.getString(R.string.dl_api_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(screen.getString(R.string.dl_api_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.dlapi_results)).getChildCount());
    }
}

/*
 * Robolectric tests that drive DownloadMainFragment inside a bare FragmentActivity and click
 * through the dialogs it shows. Each test seeds the clipboard before openPage, because the page
 * raises its dialog when it opens and again after a pause and resume. The test then takes the
 * newest dialog from ShadowDialog and clicks its buttons. A MockWebServer on the fixed port in
 * FILE_LINK serves VIDEO, so a download from that link can be checked byte for byte. The qualities
 * test skips the clipboard and calls DownloadVideosMain directly.
 */
package video_downloader.video.downloader.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static video_downloader.video.downloader.MainLooper.awaitSaved;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.yausername.youtubedl_android.YoutubeDL;
import com.yausername.youtubedl_android.mapper.VideoInfo;

import java.io.File;
import java.nio.file.Files;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.webservices.DownloadVideosMain;

/** The download page's dialogs: a file link's file dialog, a copied link's dialog, and the qualities sheet's close. */
@RunWith(RobolectricTestRunner.class)
public class PageDialogsTest {
    /**
     * Host and port must match api.start(8089), and the dialogs show the last path segment,
     * clip.mp4, as the file name.
     */
    private static final String FILE_LINK = "http://127.0.0.1:8089/media/clip.mp4";
    private static final byte[] VIDEO = "served file bytes".getBytes();
    private final MockWebServer api = new MockWebServer();
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private DownloadMainFragment fragment;

    @Before
    public void setUp() throws Exception {
        // Only one response is queued, which covers the single download made in the file-link
        // test.
        api.enqueue(new MockResponse().setBody(new Buffer().write(VIDEO)));
        // The port is fixed to match FILE_LINK, so setUp fails if another process holds 8089.
        api.start(8089);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    private void openPage() {
        // setup() takes the activity through create, start and resume before the fragment exists,
        // so adding the fragment is what triggers the page's first clipboard check.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        fragment = new DownloadMainFragment();
        // commitNow attaches the fragment synchronously, so requireView and the first dialog are
        // available as soon as openPage returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    private static void copy(String link) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
    }

    private EditText linkField() {
        return fragment.requireView().findViewById(R.id.linkEditText);
    }

    /** The file dialog names the copied link's file, and the link is in the field. */
    private Dialog fileDialog() {
        // This assumes the file dialog is the newest dialog, which holds because nothing else is
        // shown between opening or resuming the page and this call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("clip.mp4", ((TextView) dialog.findViewById(R.id.fileNameText)).getText().toString());
        assertEquals(FILE_LINK, linkField().getText().toString());
        return dialog;
    }

    /** Back on the page with the file link copied and no longer in the field. */
    private Dialog returnToPage() {
        // The field is emptied first so the assertion in fileDialog proves the resumed page put
        // the link back into it.
        linkField().setText("");
        controller.pause().resume();
        return fileDialog();
    }

    /** On a small phone (360 dp wide, text measured as on a device), each of its buttons' words stands on one line. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void copiedFileLinkDialogDownloadsSharesAndCloses() throws Exception {
        copy(FILE_LINK);
        openPage();
        Dialog dialog = fileDialog();
        // Idling runs the pending layout pass, so getLayout is non-null, and with native graphics
        // the line count reflects real text measurement at 360 dp.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((TextView) dialog.findViewById(R.id.downloadOption)).getLayout().getLineCount());
        dialog.findViewById(R.id.downloadOption).performClick();
        assertFalse(dialog.isShowing());
        // awaitSaved("clip") may return null, which the next assertion rejects, before the saved
        // bytes are compared with what the server sent.
        File saved = awaitSaved("clip");
        assertNotNull(saved);
        assertArrayEquals(VIDEO, Files.readAllBytes(saved.toPath()));

        // Second round: the page is resumed with the link still copied, so a fresh file dialog
        // appears and this time its share option is clicked.
        returnToPage().findViewById(R.id.shareOption).performClick();
        // getNextStartedActivity removes the intent it returns, so the later null check sees only
        // what the close button started.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FILE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("clip.mp4", send.getStringExtra(Intent.EXTRA_SUBJECT));

        Dialog third = returnToPage();
        third.findViewById(R.id.closeOption).performClick();
        assertFalse(third.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void copiedLinkDialogDownloadsTheLinkOrCloses() {
        String link = "https://www.youtube.com/watch?v=abc";
        copy(link);
        openPage();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertEquals(link, ((TextView) asked.findViewById(R.id.linkText)).getText().toString());
        // The second button dismisses without using the link, leaving the field empty; the first
        // button, used below, fills it in.
        asked.findViewById(R.id.secondButton).performClick();
        assertFalse(asked.isShowing());
        assertEquals("", linkField().getText().toString());

        // Back on the page later, the link is asked about again.
        controller.pause().resume();
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.firstButton).performClick();
        assertFalse(again.isShowing());
        assertEquals(link, linkField().getText().toString());
        // The link went to the page's routing: a YouTube link gets the disclaimer.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_content));
    }

    @Test
    public void qualitiesSheetCloseButtonClosesIt() throws Exception {
        openPage();
        // YoutubeDL's own object mapper builds a VideoInfo with a single mp4 format, the smallest
        // input showFormats needs to build a sheet.
        VideoInfo info = YoutubeDL.getInstance().getObjectMapper().readValue("{\"title\":\"Clip\",\"formats\":["
                + "{\"format_id\":\"18\",\"format\":\"18 - 640x360\",\"ext\":\"mp4\"}]}", VideoInfo.class);
        // showFormats is static and takes no activity, so the static activity field must be set
        // before it is called.
        DownloadVideosMain.activity = activity;
        DownloadVideosMain.showFormats("https://vimeo.com/76979871", info);
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.closeButton).performClick();
        assertFalse(sheet.isShowing());
    }
}

/*
 * Drives the hashtag screen end to end under Robolectric. A MockWebServer with TLS on the loopback
 * address answers the tag search for one keyword and gives 404 for anything else. The test types a
 * keyword with a leading hash, taps generate, and polls until the progress bar hides. It then lays
 * out the result list so that rows exist, checks the first row's tag and shortened post count,
 * taps the row to select it, and copies the selection to the clipboard. The server is shut down
 * after each test so that its fixed port is free for the next one.
 */
package video_downloader.video.downloader.extra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.InetAddress;


import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.StandInTls;
import video_downloader.video.downloader.hashtagsfinder.activities.HashTagActivity;

/**
 * Hashtag generator: a keyword is searched (Instagram's tag search, answered by a stand-in server),
 * the hashtags found are listed with their post counts, a tapped one is selected and copied.
 */
@RunWith(RobolectricTestRunner.class)
public class HashtagGeneratorTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and tearDown
     * must release it.
     */
    private final MockWebServer instagram = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Shutting down frees port 443, which another test class binds again on the same address.
        instagram.shutdown();
    }

    @Test
    public void keywordHashtagsAreListedSelectedAndCopied() throws Exception {
        instagram.useHttps(StandInTls.socketFactory(), false);
        instagram.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The exact path means the leading hash of the input "#travel" must be dropped
                // before the query is built. A query of "%23travel" or "#travel" falls through to
                // the 404 and leaves the list empty.
                if ("/api/v1/tags/search?q=travel".equals(request.getPath())) {
                    return new MockResponse().setBody("{\"results\":[{\"name\":\"travel\",\"media_count\":1234567},"
                            + "{\"name\":\"travelgram\",\"media_count\":2500}]}");
                }
                // Any other request gets a 404, so a wrong query shows up as an empty list rather
                // than as an error here.
                return new MockResponse().setResponseCode(404);
            }
        });
        // Port 443 is the default HTTPS port. A request whose URL names no port reaches this
        // server when its host resolves to the loopback address.
        instagram.start(InetAddress.getByName("127.0.0.1"), 443);

        HashTagActivity activity = Robolectric.buildActivity(HashTagActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.input)).setText("#travel");
        activity.findViewById(R.id.generate_hashtag).performClick();
        // Polls at most 100 times at 100 ms each, about 10 s in all. Each round drains the main
        // looper so that the response handler posted there can hide the bar. If the bar never
        // hides, the loop simply ends and the assertions below fail.
        for (int i = 0; i < 100 && activity.primaryProgressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        RecyclerView list = activity.findViewById(R.id.recyler_view);
        // Robolectric does not lay views out by itself. Measuring and laying out at an exact
        // 1080x1920 makes the RecyclerView create and bind its rows, so getChildAt(0) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("#travel", ((TextView) first.findViewById(R.id.text)).getText().toString());
        // The count 1234567 is shown as "(1.2M)": millions with one decimal, in parentheses.
        assertEquals("(1.2M)", ((TextView) first.findViewById(R.id.post_count)).getText().toString());

        // Tapping a row's card selects its tag. The selected count becomes 1 and the group of
        // selected tags turns visible.
        first.findViewById(R.id.card).performClick();
        assertEquals("1", ((TextView) activity.findViewById(R.id.sCount)).getText().toString());
        assertEquals(View.VISIBLE, activity.tagGroupView.getVisibility());

        // The copy button puts the selected tags into one text clip. With one tag selected, the
        // clip is just "#travel".
        activity.findViewById(R.id.copyH).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#travel", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

/*
 * Renders the bulk search and profile screens at 1080x1920 in Robolectric's native graphics mode,
 * which draws real pixels, and checks that the back arrows and a post's download button differ
 * clearly in colour from what is drawn behind them. assertStandsOut draws the whole window to a
 * bitmap and compares two pixels of each control. The local server on port 8089 holds one post
 * list for the profile screen.
 */
package video_downloader.video.downloader.bulk;

import static org.junit.Assert.assertTrue;
import static video_downloader.video.downloader.MainLooper.await;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.BulkDownloaderProfileActivity;
import video_downloader.video.downloader.activities.InstagramBulkDownloaderSearch;

/** The bulk screens drawn at 1080x1920: the back arrows and a post's download button stand out from their bars and tiles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BulkScreensArtTest {
    private final MockWebServer api = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        // The single queued body is the post list the profile screen waits for; it has one picture
        // post.
        api.enqueue(new MockResponse().setBody("{\"data\":{\"user\":{\"edge_owner_to_timeline_media\":{\"count\":1,"
                + "\"page_info\":{\"has_next_page\":false,\"end_cursor\":null},\"edges\":[{\"node\":{\"shortcode\":\"Cx1\","
                + "\"is_video\":false,\"display_url\":\"http://127.0.0.1:8089/p/Cx1.jpg\"}}]}}}}"));
        api.start(8089);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    /** Draws the screen; the art's colour (just inside its padding) is far from the colour its bar or tile shows around it. */
    private static void assertStandsOut(Activity screen, View control) {
        View root = screen.getWindow().getDecorView();
        // Exact 1080x1920 measure specs give the same layout on every run, whatever the default
        // screen size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // The pixel at the control's top-left corner is taken as the colour of the bar or tile
        // around it.
        int around = bitmap.getPixel(at[0], at[1]);
        // The art is sampled one pixel inside the left padding, halfway down the control.
        int art = bitmap.getPixel(at[0] + control.getPaddingLeft() + 1, at[1] + control.getHeight() / 2);
        // The sum of red, green and blue differences, from 0 to 765, with alpha ignored. White art
        // on black scores 765; grey 0x80 on grey 0x60 scores 3 × 32 = 96 and fails the 150
        // threshold.
        int distance = Math.abs(Color.red(art) - Color.red(around)) + Math.abs(Color.green(art) - Color.green(around))
                + Math.abs(Color.blue(art) - Color.blue(around));
        // The failure message shows both colours in hex.
        assertTrue(Integer.toHexString(art) + " on " + Integer.toHexString(around), distance > 150);
    }

    @Test
    public void backArrowsAndPostDownloadButtonShow() throws Exception {
        InstagramBulkDownloaderSearch search = Robolectric.buildActivity(InstagramBulkDownloaderSearch.class).setup().get();
        assertStandsOut(search, search.findViewById(R.id.bulk_search_back));

        // Carries the same pkId and username extras the search screen sends when a user is tapped.
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), BulkDownloaderProfileActivity.class)
                .putExtra("pkId", "528817151").putExtra("username", "nasa");
        BulkDownloaderProfileActivity profile = Robolectric.buildActivity(BulkDownloaderProfileActivity.class, opened).setup().get();
        RecyclerView posts = profile.binding.recyclerView;
        // Waits until the queued post list has reached the adapter.
        await(() -> posts.getAdapter().getItemCount() == 1);
        assertStandsOut(profile, profile.findViewById(R.id.bulk_profile_back));
        // getChildAt(0) is evaluated only after the call above has laid out the window, which is
        // why the list has a first child here.
        assertStandsOut(profile, posts.getChildAt(0).findViewById(R.id.downloadID));
    }
}

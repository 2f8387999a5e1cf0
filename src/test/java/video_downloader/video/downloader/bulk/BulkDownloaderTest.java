/*
 * Runs the Instagram bulk-download flow against a local server on port 8089 that answers by
 * request path: user search, a profile's first page of posts, and one picture. The main test opens
 * the search from the extra-features card, submits a query, opens the user it finds, and downloads
 * the only post to the public Downloads folder. The failing test sets a flag the dispatcher reads
 * so the search gets a 404 and the screen's error line appears. A last test reads the friendship
 * flags from JSON with Gson.
 */
package video_downloader.video.downloader.bulk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video_downloader.video.downloader.MainLooper.await;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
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

import app.extrafeatures.ExtraFeaturesFragment;
import app.ui.InstaStoryViewHolder;
import app.ui.SearchViewHolder;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.BulkDownloaderProfileActivity;
import video_downloader.video.downloader.activities.InstagramBulkDownloaderSearch;
import video_downloader.video.downloader.models.bulkdownloader.FriendshipStatus;

/** The bulk downloader: the extra-features card opens the user search; a user found opens its posts; a post is saved. */
@RunWith(RobolectricTestRunner.class)
public class BulkDownloaderTest {
    private static final byte[] PICTURE = "served picture bytes".getBytes();
    private final MockWebServer api = new MockWebServer();
    /**
     * Read by the dispatcher on the server's thread each time a request comes in, so setting it
     * before the query is enough to make the search fail.
     */
    private boolean searchFails;

    @Before
    public void setUp() throws Exception {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // A prefix match lets the query carry more parameters; when searchFails is set,
                // the search falls through to the 404.
                if (path.startsWith("/web/search/topsearch/?query=nasa") && !searchFails) {
                    return new MockResponse().setBody("{\"users\":[{\"position\":0,\"user\":{\"pk\":\"528817151\",\"username\":\"nasa\","
                            + "\"full_name\":\"NASA\",\"is_verified\":true,\"is_private\":false,\"profile_pic_url\":\"http://127.0.0.1:8089/pic.jpg\"}}]}");
                }
                // Matched exactly: the first page of twelve posts with an empty after cursor, for
                // the user whose pk the search returned.
                if (path.equals("/graphql/query/?id=528817151&first=12&after=")) {
                    return new MockResponse().setBody("{\"data\":{\"user\":{\"edge_owner_to_timeline_media\":{\"count\":1,"
                            + "\"page_info\":{\"has_next_page\":false,\"end_cursor\":null},\"edges\":[{\"node\":{\"shortcode\":\"Cx1\","
                            + "\"is_video\":false,\"display_url\":\"http://127.0.0.1:8089/p/Cx1.jpg\",\"thumbnail_src\":\"http://127.0.0.1:8089/t.jpg\"}}]}}}}");
                }
                if (path.equals("/p/Cx1.jpg")) {
                    return new MockResponse().setBody(new Buffer().write(PICTURE));
                }
                // Everything else, including the profile picture and thumbnail URLs in the bodies
                // above, gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        api.start(8089);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    private InstagramBulkDownloaderSearch openSearchFromCard() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExtraFeaturesFragment fragment = new ExtraFeaturesFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Clicking the card only queues an intent; the search screen is then built from that
        // intent.
        fragment.binding.bulkCard.performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(InstagramBulkDownloaderSearch.class, started).setup().get();
    }

    @Test
    public void searchOpenProfileAndDownloadPost() throws Exception {
        InstagramBulkDownloaderSearch search = openSearchFromCard();
        // Passing true submits the query as well as typing it.
        search.binding.searchView.setQuery("nasa", true);
        RecyclerView users = search.binding.resultsList;
        await(() -> users.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list makes it create rows, without which
        // findViewHolderForAdapterPosition returns null.
        users.measure(0, 0);
        users.layout(0, 0, 1080, 1920);
        SearchViewHolder row = (SearchViewHolder) users.findViewHolderForAdapterPosition(0);
        // The username goes in detailText and the full name in nameText.
        assertEquals("nasa", row.detailText.getText().toString());
        assertEquals("NASA", row.nameText.getText().toString());

        row.rowLayout.performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        // The pk from the search result is sent to the profile screen as the pkId extra.
        assertEquals("528817151", opened.getStringExtra("pkId"));
        BulkDownloaderProfileActivity profile = Robolectric.buildActivity(BulkDownloaderProfileActivity.class, opened).setup().get();
        assertEquals("nasa", profile.binding.titleText.getText().toString());
        RecyclerView posts = profile.binding.recyclerView;
        await(() -> posts.getAdapter().getItemCount() == 1);
        posts.measure(0, 0);
        posts.layout(0, 0, 1080, 1920);
        InstaStoryViewHolder post = (InstaStoryViewHolder) posts.findViewHolderForAdapterPosition(0);
        // The post has is_video false, so its video icon is hidden.
        assertEquals(View.GONE, post.storyVideoIcon.getVisibility());

        post.downloadButton.performClick();
        // Where the picture should be written: SnapLink/images under Downloads, named from the
        // shortcode Cx1.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapLink/images/Instagram_Cx1.jpg");
        // The download runs in the background, so the test waits for the file before reading it.
        await(saved::exists);
        assertArrayEquals(PICTURE, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void failedSearchSaysSo() throws Exception {
        searchFails = true;
        // Built without the card, since only the search's failure is under test.
        InstagramBulkDownloaderSearch search = Robolectric.buildActivity(InstagramBulkDownloaderSearch.class).setup().get();
        search.binding.searchView.setQuery("nasa", true);
        TextView line = search.binding.emptyText;
        await(() -> line.getVisibility() == View.VISIBLE);
        assertEquals(search.getString(R.string.error_occ), line.getText().toString());
        // After a failed search the list stays empty as well as showing the error text.
        assertEquals(0, search.binding.resultsList.getAdapter().getItemCount());
    }

    /** A profile's friendship flags come under snake_case keys. */
    @Test
    public void friendshipStatusReadsItsKeys() {
        // Each flag is set true under its snake_case key, so a getter that misses its key fails
        // the combined check.
        FriendshipStatus status = new Gson().fromJson("{\"following\":true,\"is_private\":true,\"outgoing_request\":true}", FriendshipStatus.class);
        assertTrue(status.getFollowing() && status.getIsPrivate() && status.getOutgoingRequest());
    }
}

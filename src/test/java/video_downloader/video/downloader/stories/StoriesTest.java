/*
 * Runs the Instagram stories page inside the main screen against a MockWebServer on port 8089,
 * which answers both API paths and image paths. Each test stores the login or leaves it out, opens
 * the page through the bottom nav, and then uses await for results delivered back to the main
 * thread. The dispatcher answers by path and refuses API calls without the logged-in cookie.
 * traysFail sends the tray path to the closing 500.
 */
package video_downloader.video.downloader.stories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video_downloader.video.downloader.MainLooper.await;

import android.content.Context;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.ui.StoryItemViewHolder;
import app.ui.UserTrayViewHolder;
import app.ui2.InstagramPrefs;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.MainActivity;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;

/**
 * The stories page as the main screen shows it on a 1080x1920 phone: trays and highlights load, a tray shows its
 * stories, a story is saved.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StoriesTest {
    /**
     * This is the body served for s1.jpg; the saved file must hold exactly these bytes.
     */
    private static final byte[] PICTURE = "served story bytes".getBytes();
    /**
     * JUnit makes a new instance per test, so each test gets a fresh server, started in setUp and
     * shut down in tearDown.
     */
    private final MockWebServer api = new MockWebServer();
    /**
     * When true, the tray path falls through to the 500 at the end.
     */
    private boolean traysFail;

    @Before
    public void setUp() throws Exception {
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Only the kept login's cookie gets an answer.
                if (!"ds_user_id=42; sessionid=s3ss".equals(request.getHeader("Cookie")) && !path.endsWith(".jpg")) {
                    return new MockResponse().setResponseCode(403);
                }
                // Two trays: alice with one media item, and carol with media_count 0, whom the
                // search check uses later.
                if (path.equals("/api/v1/feed/reels_tray/") && !traysFail) {
                    return new MockResponse().setBody("{\"tray\":[{\"id\":\"111\",\"media_count\":1,\"user\":{\"pk\":111,"
                            + "\"username\":\"alice\",\"full_name\":\"Alice A\",\"profile_pic_url\":\"http://127.0.0.1:8089/a.jpg\"}},"
                            + "{\"id\":\"222\",\"media_count\":0,\"user\":{\"pk\":222,\"username\":\"carol\"}}]}");
                }
                // Highlights are fetched for the stored user id 42; the one highlight gives one
                // item in listMiddle.
                if (path.equals("/api/v1/highlights/42/highlights_tray/")) {
                    return new MockResponse().setBody("{\"tray\":[{\"id\":\"highlight:9\",\"title\":\"Trip\",\"media_count\":2,"
                            + "\"cover_media\":{\"cropped_image_version\":{\"url\":\"http://127.0.0.1:8089/c.jpg\"}}}]}");
                }
                // Stories for alice's tray are fetched by its id 111; the one item is an image
                // (media_type 1).
                if (path.equals("/api/v1/feed/reels_media/?reel_ids=111")) {
                    return new MockResponse().setBody("{\"reels_media\":[{\"id\":\"111\",\"items\":[{\"id\":\"s1\",\"media_type\":1,"
                            + "\"user\":{\"pk\":111},\"image_versions2\":{\"candidates\":[{\"url\":\"http://127.0.0.1:8089/s1.jpg\"}]}}]}]}");
                }
                if (path.equals("/s1.jpg")) {
                    return new MockResponse().setBody(new Buffer().write(PICTURE));
                }
                // Any other path gets a 500.
                return new MockResponse().setResponseCode(500);
            }
        });
        api.start(8089);
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    /** The view is on the main screen's window with a size that shows. */
    private static void assertOnScreen(View view) {
        // getGlobalVisibleRect is false when the view is fully clipped, and the size check rules
        // out an empty rect.
        Rect shown = new Rect();
        assertTrue(view.getGlobalVisibleRect(shown));
        assertTrue(shown.width() > 0 && shown.height() > 0);
    }

    /** The user logged in to Instagram (what the login keeps), then turns the main screen to the stories page. */
    private static InstaFbStatusFragment openStoriesPage(boolean loggedIn) {
        if (loggedIn) {
            // These two stored values are what the dispatcher's cookie check requires:
            // "ds_user_id=42; sessionid=s3ss".
            RuntimeEnvironment.getApplication().getSharedPreferences(InstagramPrefs.PREFS, Context.MODE_PRIVATE).edit()
                    .putString(InstagramPrefs.PREFERENCE_USERID, "42").putString(InstagramPrefs.PREFERENCE_SESSIONID, "s3ss").commit();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.bottomNavBar.setSelectedItemId(R.id.nav_stories);
        shadowOf(Looper.getMainLooper()).idle();
        // Stories is pager page 3, so its fragment has the tag "f3".
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        return (InstaFbStatusFragment) main.getSupportFragmentManager().findFragmentByTag("f3");
    }

    @Test
    public void traysLoadATrayShowsItsStoriesAndAStoryIsSaved() throws Exception {
        InstaFbStatusFragment page = openStoriesPage(true);
        RecyclerView trays = page.binding.listTop;
        // Waits for both trays and the highlight; carol still counts as an adapter item here.
        await(() -> trays.getAdapter().getItemCount() == 2 && page.binding.listMiddle.getAdapter().getItemCount() == 1);
        assertEquals(1, page.binding.listMiddle.getAdapter().getItemCount());
        UserTrayViewHolder tray = (UserTrayViewHolder) trays.findViewHolderForAdapterPosition(0);
        assertOnScreen(tray.itemView);
        assertOnScreen(page.binding.listMiddle.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("alice", tray.usernameText.getText().toString());
        assertEquals("Alice A", tray.fullNameText.getText().toString());

        // Clicking the tray loads its stories into listBottom, whose adapter is null until then.
        tray.itemLayout.performClick();
        RecyclerView stories = page.binding.listBottom;
        await(() -> stories.getAdapter() != null);
        assertEquals(1, stories.getAdapter().getItemCount());
        StoryItemViewHolder story = (StoryItemViewHolder) stories.findViewHolderForAdapterPosition(0);
        assertOnScreen(story.itemView);
        assertOnScreen(story.downloadButton);
        // The video icon is GONE for a media_type 1 item.
        assertEquals(View.GONE, story.videoIcon.getVisibility());

        story.downloadButton.performClick();
        // The file name joins the "Instagram_" prefix, the owner pk 111 and the item id s1, under
        // Downloads/SnapLink/images.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SnapLink/images/Instagram_111_s1.jpg");
        await(saved::exists);
        assertArrayEquals(PICTURE, Files.readAllBytes(saved.toPath()));

        // A tray without media shows no row, not even in the row that showed alice.
        page.binding.searchView.setQuery("carol", false);
        // The search filters the adapter down to one item; the empty tray keeps its item, and only
        // its layout is hidden.
        await(() -> trays.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, ((UserTrayViewHolder) trays.findViewHolderForAdapterPosition(0)).itemLayout.getVisibility());

        // No username matches "bob", which leaves zero items.
        page.binding.searchView.setQuery("bob", false);
        await(() -> trays.getAdapter().getItemCount() == 0);
        assertEquals(0, trays.getAdapter().getItemCount());
    }

    @Test
    public void failedTrayRequestShowsTheErrorMessage() throws Exception {
        // Set before the page opens, because the trays are requested as the page loads.
        traysFail = true;
        InstaFbStatusFragment page = openStoriesPage(true);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failure shows the R.string.somthing text as a toast and hides the progress bar
        // again.
        assertEquals(page.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.binding.progressBar.getVisibility());
    }

    @Test
    public void withoutLoginThePageSaysToLogIn() {
        InstaFbStatusFragment page = openStoriesPage(false);
        assertEquals(page.getString(R.string.stories_login), page.binding.emptyLabel.getText().toString());
        assertOnScreen(page.binding.emptyLabel);
        assertOnScreen(page.binding.searchView);
        // Without stored ids, the page sends no request at all and only shows the login label and
        // search box.
        assertEquals(0, api.getRequestCount());
    }
}

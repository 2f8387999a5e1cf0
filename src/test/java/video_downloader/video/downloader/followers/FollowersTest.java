/*
 * Tests the followers screen against two MockWebServers. One uses TLS on port 443 and answers the
 * followers query only for user 42 with the stored cookie; it never answers for user 9 and gives
 * 500 for everything else. The other runs in plain HTTP on port 8089 and answers the following
 * query for user 42. storeLogin writes the preferences that the screen reads, so it has to run
 * before the screen is built. firstRow waits for one item and lays the list out so that its first
 * holder exists. The four tests cover listing and opening a profile, a failed request, leaving
 * while loading, and having no login.
 */
package video_downloader.video.downloader.followers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static video_downloader.video.downloader.MainLooper.await;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

import app.extrafeatures.ExtraFeaturesFragment;
import app.ui.SearchRowViewHolder;
import app.ui.followers.FollowersFragment;
import app.ui.followers.FollowingFragment;
import video_downloader.video.downloader.StandInTls;
import video_downloader.video.downloader.activities.BulkDownloaderProfileActivity;
import video_downloader.video.downloader.activities.InstagramFollowersList;

/** The followers screen: the extra-features card opens it; its pages list the served accounts; a name opens that profile. */
@RunWith(RobolectricTestRunner.class)
public class FollowersTest {
    private final MockWebServer instagram = new MockWebServer();
    private final MockWebServer api = new MockWebServer();

    /**
     * Builds a one-page answer shaped like the GraphQL reply, under the given edge name, with
     * count 1 and has_next_page false. The fragment therefore loads exactly one row and asks for
     * no further page.
     */
    private static String page(String edge, String id, String username) {
        return "{\"data\":{\"user\":{\"" + edge + "\":{\"count\":1,\"page_info\":{\"has_next_page\":false,\"end_cursor\":null},"
                + "\"edges\":[{\"node\":{\"id\":\"" + id + "\",\"username\":\"" + username + "\",\"full_name\":\"Name " + username + "\","
                + "\"profile_pic_url\":\"http://127.0.0.1:8089/pic.jpg\",\"is_verified\":true,\"is_private\":false}}]}}}}";
    }

    @Before
    public void setUp() throws Exception {
        instagram.useHttps(StandInTls.socketFactory(), false);
        instagram.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The server answers only when the Cookie header holds both the stored user id and
                // the stored session, in that order. A screen that sends neither or only one gets
                // the 500 below.
                if ("ds_user_id=42; sessionid=s3cret".equals(request.getHeader("Cookie"))
                        && request.getPath().startsWith("/graphql/query/?query_hash=c76146de99bb02f6415203be841dd25a&id=42&")) {
                    return new MockResponse().setBody(page("edge_followed_by", "1001", "alice"));
                }
                // For user 9 the request is never answered, so it stays open and the progress
                // dialog stays up for the leave-while-loading test.
                if (request.getPath().contains("&id=9&")) {
                    return new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.NO_RESPONSE);
                }
                // Every other request gets 500, including the followers request for user 7 in the
                // failure test.
                return new MockResponse().setResponseCode(500);
            }
        });
        instagram.start(java.net.InetAddress.getByName("127.0.0.1"), 443);
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The exact path, with an empty after cursor and first=20, is the first page of
                // the following list. A request of any other form gets 404.
                if (request.getPath().equals("/graphql/query/?id=42&first=20&after=")) {
                    return new MockResponse().setBody(page("edge_follow", "2002", "bob"));
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // Port 8089 is fixed, and the profile-picture URLs in page() point at this same server.
        api.start(8089);
    }

    @After
    public void tearDown() throws Exception {
        instagram.shutdown();
        api.shutdown();
    }

    /** The login as the login screen keeps it. */
    private static void storeLogin(String userId) {
        // Any activity serves as a Context here, because shared preferences are app-wide and the
        // screen built later reads the same file. commit writes at once, so the values are there
        // before that screen starts.
        FragmentActivity any = Robolectric.buildActivity(FragmentActivity.class).get();
        any.getSharedPreferences("instagram_login_pref", 0).edit().putString("PREFERENCE_USERID", userId)
                .putString("PREFERENCE_SESSIONID", "s3cret").commit();
    }

    private static SearchRowViewHolder firstRow(RecyclerView list) throws Exception {
        // Waits until the adapter holds exactly one item, which is what the one-entry page yields.
        await(() -> list.getAdapter().getItemCount() == 1);
        // measure(0, 0) passes unspecified specs. Together with layout, it makes the RecyclerView
        // bind its rows, so findViewHolderForAdapterPosition(0) returns a holder rather than null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return (SearchRowViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void listsFollowersAndFollowingAndOpensAProfile() throws Exception {
        storeLogin("42");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExtraFeaturesFragment card = new ExtraFeaturesFragment();
        // commitNow attaches the fragment at once, so its binding exists before the card is
        // clicked.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        card.binding.followerCard.performClick();
        // Replays the intent recorded for the card click into a newly built activity, so the
        // screen gets whatever extras the card put in it.
        InstagramFollowersList screen = Robolectric.buildActivity(InstagramFollowersList.class, shadowOf(host).getNextStartedActivity()).setup().get();

        FollowersFragment followers = (FollowersFragment) screen.getSupportFragmentManager().getFragments().get(0);
        SearchRowViewHolder row = firstRow(followers.binding.recyclerView);
        assertEquals("Name alice", row.nameText.getText().toString());
        assertEquals("alice", row.detailText.getText().toString());
        // The dialog must already be hidden once the row is shown; the load ends by dismissing it.
        assertFalse(followers.progressDialog.isShowing());

        // Tapping the name opens the profile screen, passing the username and the node's id under
        // "pkId".
        row.nameText.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(BulkDownloaderProfileActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("alice", opened.getStringExtra("username"));
        assertEquals("1001", opened.getStringExtra("pkId"));

        // The second bottom-bar item moves the pager to page 1. The following fragment is the
        // second one in the manager and loads its own list from the plain server.
        screen.binding.bottomBar.getChildAt(1).performClick();
        assertEquals(1, screen.binding.viewPager.getCurrentItem());
        FollowingFragment following = (FollowingFragment) screen.getSupportFragmentManager().getFragments().get(1);
        assertEquals("bob", firstRow(following.binding.recyclerView).detailText.getText().toString());
    }

    @Test
    public void failedRequestLeavesTheListEmpty() throws Exception {
        storeLogin("7");
        // Built without an intent, the screen takes the login from the preferences alone.
        InstagramFollowersList screen = Robolectric.buildActivity(InstagramFollowersList.class).setup().get();
        FollowersFragment followers = (FollowersFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // With a stored login the list is visible even before its request fails. In the no-login
        // test below, the list is GONE instead.
        assertEquals(View.VISIBLE, followers.binding.recyclerView.getVisibility());
        // For user 7 the server gives 500, which ends the load: the dialog closes and no row is
        // added.
        await(() -> !followers.progressDialog.isShowing());
        assertFalse(followers.progressDialog.isShowing());
        assertEquals(0, followers.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void leavingWhileTheListLoadsClosesItsDialog() {
        storeLogin("9");
        // The controller is kept so that the lifecycle can be driven to destroy.
        ActivityController<InstagramFollowersList> screen = Robolectric.buildActivity(InstagramFollowersList.class).setup();
        FollowersFragment followers = (FollowersFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        // The request for user 9 is never answered, so the dialog is still up at this point.
        assertTrue(followers.progressDialog.isShowing());
        // Destroying the screen while the request hangs must dismiss the dialog; the assertion
        // below checks that it does.
        screen.pause().stop().destroy();
        assertFalse(followers.progressDialog.isShowing());
    }

    @Test
    public void withoutLoginTheLoginButtonShows() {
        // No storeLogin here: Robolectric starts each test with empty preferences, so the screen
        // finds no login.
        InstagramFollowersList screen = Robolectric.buildActivity(InstagramFollowersList.class).setup().get();
        FollowersFragment followers = (FollowersFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, followers.binding.loginButton.getVisibility());
        assertEquals(View.GONE, followers.binding.recyclerView.getVisibility());
    }
}

/*
 * Builds a three-column grid over the shared posts list and pages through a user's timeline with a
 * cursor. loadMore sends an asynchronous request for the page after endCursor. On OkHttp's thread
 * it maps the JSON "data" object with Gson, then hands the page to showPage on the UI thread, or
 * null on any failure. showPage appends the edges and moves endCursor on or clears it. It hides
 * the bottom button once no page follows, so later loadMore calls return at once.
 */
package video_downloader.video.downloader.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.TaskRunnable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemHolder;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import app.binding.ListScreenBinding;
import app.dispatch.BaseActivity;
import app.ui.InstaStoryAdapter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import profile.ProfileHolder;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.bulkdownloader.DataInfoInsta;
import video_downloader.video.downloader.models.bulkdownloader.EdgeOwnerToTimelineMedia;

/**
 * Bulk downloader, a user's posts: the user of the extras "username" and "pkId" (the pk asks for
 * the pages, setting bulk_posts_url), its posts in an InstaStoryAdapter grid, each with its
 * download button; the button at the bottom loads the next page while there is one.
 */
public class BulkDownloaderProfileActivity extends BaseActivity {
    /**
     * One client for every instance, so requests share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public ListScreenBinding binding;
    public InstaStoryAdapter adapter;
    /** The posts shown (EdgeInfo); the adapter holds the same list. */
    public final ArrayList posts = new ArrayList();
    public String username;
    public String pkId;
    /** The cursor of the next page: "" for the first, null when no page follows. */
    public String endCursor = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_downloader_profile);
        // Only the views this screen uses are in its layout; the others of the binding stay null.
        binding = new ListScreenBinding(findViewById(R.id.bulk_profile_root), findViewById(R.id.bulk_profile_more),
                findViewById(R.id.bulk_profile_title), null, findViewById(R.id.bulk_profile_back), null, null,
                findViewById(R.id.bulk_profile_progress), null, findViewById(R.id.bulk_profile_list), null);
        username = getIntent().getStringExtra("username");
        pkId = getIntent().getStringExtra("pkId");
        binding.titleText.setText(username);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new InstaStoryAdapter(this, posts);
        binding.recyclerView.setAdapter(adapter);
        // The back icon and the bottom button share ClickDispatcher action 1; handleClick tells
        // them apart by comparing the clicked view with binding.fab.
        binding.backIcon.setOnClickListener(new ClickDispatcher(this, 1));
        binding.fab.setOnClickListener(new ClickDispatcher(this, 1));
        // endCursor starts as "", so this first call always sends a request.
        loadMore(this);
    }

    /** Asks for the next page of posts, when there is one. */
    public static void loadMore(BulkDownloaderProfileActivity activity) {
        // null means the last page has already been shown, so neither the progress bar nor a
        // request is started.
        if (activity.endCursor == null) {
            return;
        }
        activity.binding.progressBar.setVisibility(View.VISIBLE);
        // bulk_posts_url is a format string that takes the encoded pk, then the encoded cursor; on
        // the first call the cursor argument is empty.
        String url = activity.getString(R.string.bulk_posts_url, Uri.encode(activity.pkId), Uri.encode(activity.endCursor));
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                EdgeOwnerToTimelineMedia media = null;
                // try-with-resources closes the response, and its body, on every path, including a
                // parse exception.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        // Only the "data" object is turned back into a string and mapped. A
                        // missing key or a body that is not JSON throws and leaves media null.
                        DataInfoInsta data = new Gson().fromJson(new JSONObject(r.body().string()).getJSONObject("data").toString(), DataInfoInsta.class);
                        media = data.getUser().getEdge_owner_to_timeline_media();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into an effectively final local so the lambda can capture it; media is
                // reassigned above.
                EdgeOwnerToTimelineMedia page = media;
                // A failed status or a parse failure reaches showPage as null, which shows the
                // no-data view.
                activity.runOnUiThread(() -> activity.showPage(page));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // A network failure only hides the progress and shows a toast; endCursor is
                // unchanged, so the same page can be asked for again.
                activity.runOnUiThread(() -> {
                    activity.binding.progressBar.setVisibility(View.GONE);
                    ToastHelper.showErrorToast(activity, activity.getString(R.string.error_occ));
                });
            }
        });
    }

    /** Adds a page of posts; a profile without posts to show (private, or a bad answer) gets the "no public data" message. */
    private void showPage(EdgeOwnerToTimelineMedia page) {
        binding.progressBar.setVisibility(View.GONE);
        // An empty page counts as no data only while nothing has been shown yet. An empty later
        // page falls through and just updates the cursor.
        if (page == null || page.getEdges() == null || (page.getEdges().isEmpty() && posts.isEmpty())) {
            new TaskRunnable(new ProfileHolder(binding.recyclerView), 22).run();
            return;
        }
        // posts is the adapter's own list, so adding here and notifying is enough to show the new
        // items.
        posts.addAll(page.getEdges());
        adapter.notifyDataSetChanged();
        // Example: has_next_page true with end_cursor "abc" sets endCursor to "abc". has_next_page
        // false, a missing page_info or a null end_cursor sets null and ends paging.
        endCursor = page.getPage_info() != null && page.getPage_info().getHas_next_page() ? page.getPage_info().getEnd_cursor() : null;
        // The button is visible only while another page can be loaded, so a tap on it never finds
        // a null cursor.
        binding.fab.setVisibility(endCursor == null ? View.GONE : View.VISIBLE);
        if (endCursor != null) {
            new TaskRunnable(new ItemHolder(this), 15).run();
        }
    }

    /** The back arrow closes the screen; the button at the bottom loads the next page. */
    public static void handleClick(BulkDownloaderProfileActivity activity, View view) {
        // Compared by identity with the binding's fab; every other view sent here, which is the
        // back icon, closes the screen.
        if (view == activity.binding.fab) {
            new TaskRunnable(activity, 14).run();
        } else {
            activity.onBackPressed();
        }
    }
}

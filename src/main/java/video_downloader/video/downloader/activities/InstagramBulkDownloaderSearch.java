/*
 * Attaches a vertical list to the shared users list and passes submitted queries to
 * loadSearchData. That method appends the encoded query to bulk_search_url and fetches it
 * asynchronously. On OkHttp's thread it maps each "users"[i]."user" object to a UserUser. The list
 * then reaches showUsers on the UI thread, or null after a bad status, a parse error before any
 * entry, or a network failure. showUsers replaces the list contents rather than appending, and
 * picks the empty-state text from whether the search failed.
 */
package video_downloader.video.downloader.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import app.binding.SearchResultsBinding;
import app.dispatch.BaseActivity;
import app.ui.UserListAdapter;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.bulkdownloader.UserUser;

/**
 * Bulk downloader, first screen: a submitted query (SearchQueryListener) asks Instagram's user
 * search (setting bulk_search_url) and lists the users found in a UserListAdapter; a tap on one
 * opens BulkDownloaderProfileActivity.
 */
public class InstagramBulkDownloaderSearch extends BaseActivity {
    /**
     * One client for every instance, so searches share one connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public SearchResultsBinding binding;
    public UserListAdapter adapter;
    /** The users shown; the adapter holds the same list. */
    public final ArrayList users = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_downloader_search);
        binding = new SearchResultsBinding(findViewById(R.id.bulk_search_root), findViewById(R.id.bulk_search_list), findViewById(R.id.bulk_search_view), findViewById(R.id.bulk_search_empty));
        binding.resultsList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserListAdapter(this, users);
        binding.resultsList.setAdapter(adapter);
        binding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        findViewById(R.id.bulk_search_back).setOnClickListener(new ClickDispatcher(this, 6));
    }

    /**
     * Goes back whichever view was clicked.
     */
    public static void handleClick(InstagramBulkDownloaderSearch activity, View view) {
        activity.onBackPressed();
    }

    /** Asks for the users matching query ("users"[i]."user" of the answer); the list shows them, or a line saying none or the error. */
    public void loadSearchData(String query) {
        // Uri.encode escapes spaces and reserved characters, so a query "a b" is appended as
        // "a%20b".
        Request request = new Request.Builder().url(getString(R.string.bulk_search_url) + Uri.encode(query)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                ArrayList found = null;
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        JSONArray array = new JSONObject(r.body().string()).getJSONArray("users");
                        // Created only after "users" has parsed, so a missing key leaves found
                        // null and is shown as an error, not as "no users".
                        found = new ArrayList();
                        for (int i = 0; i < array.length(); i++) {
                            // An entry without "user" throws partway through the loop; found
                            // already holds the earlier entries, so those are still shown.
                            found.add(new Gson().fromJson(array.getJSONObject(i).getJSONObject("user").toString(), UserUser.class));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Copied into a final local for the lambda, because found is reassigned above.
                ArrayList result = found;
                runOnUiThread(() -> showUsers(result));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> showUsers(null));
            }
        });
    }

    /** found is null when the search failed. */
    private void showUsers(ArrayList found) {
        // Cleared first, so the results of an earlier search never mix with these.
        users.clear();
        if (found != null) {
            users.addAll(found);
        }
        adapter.notifyDataSetChanged();
        // Example: a failed search leaves the list empty with error_occ visible; a successful
        // search that finds zero users shows bulk_no_user instead.
        binding.emptyText.setText(found == null ? R.string.error_occ : R.string.bulk_no_user);
        binding.emptyText.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

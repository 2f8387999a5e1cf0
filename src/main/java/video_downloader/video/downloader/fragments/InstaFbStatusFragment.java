/*
 * Fetches Instagram JSON with AndroidNetworking, always through get, which attaches the cookie and
 * a fixed user agent and sends failures to StatusErrorListener with a kind number.
 * refreshStatuses, run through StatusRunnable while the view is created, builds that cookie from
 * the kept login and fills trays and highlights, the same lists the top and middle adapters hold.
 * Taps on a tray or a highlight come back through StoryCallback and load that reel's stories into
 * a new StoryAdapter on the bottom grid.
 */
package video_downloader.video.downloader.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.binding.HomeScreenBinding;
import app.download.web.StatusErrorListener;
import app.download.web.StatusRunnable;
import app.download.web.StoryResponseTypeToken;
import app.ui.HighlightsAdapter;
import app.ui.StoryAdapter;
import app.ui.StoryTrayAdapter;
import app.ui2.InstagramPrefs;
import callback.ItemCallback;
import callbacks.StoryCallback;
import io.reactivex.Completable;
import results.ResultSink;
import statuses.StatusItem;
import utils.ToastHelper;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.FragmentStatusSubscriber;
import video_downloader.video.downloader.models.instawithlogin.ModelInstagramPref;
import video_downloader.video.downloader.models.storymodels.ModelHighlightsUsrTray;
import video_downloader.video.downloader.models.storymodels.ModelInstagramResponse;
import video_downloader.video.downloader.models.storymodels.ModelUsrTray;

/**
 * The Instagram stories page (page 3 of MainActivity's pager). With the Instagram login kept
 * (app.ui2.InstagramPrefs) it lists the accounts with stories (listTop) and the account's
 * highlights (listMiddle); a tapped tray or highlight shows its stories (listBottom), each of which
 * can be opened or downloaded. The search boxes filter the trays and the highlights. A failed
 * request goes to StatusErrorListener.
 */
public class InstaFbStatusFragment extends Fragment implements StoryCallback, ItemCallback {
    /**
     * Sent with the cookie on every request made through get.
     */
    private static final String USER_AGENT = "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+";
    public FragmentActivity myselectedActivity;
    /** The Instagram user whose stories are being fetched; cleared when the lookup ends. */
    public String userIDInsta = "";
    public HomeScreenBinding binding;
    /** The login cookie that the requests send. */
    public String cookie = "";
    /**
     * Shared with StoryTrayAdapter and HighlightsAdapter; being final, the lists are filled in
     * place and never replaced, so the adapters keep seeing their contents.
     */
    public final ArrayList trays = new ArrayList();
    public final ArrayList highlights = new ArrayList();

    public InstaFbStatusFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myselectedActivity = requireActivity();
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.fragment_insta_fb_status, container, false);
        // HomeScreenBinding takes the views in its constructor's order; the ids must stay in that
        // order or its fields point at the wrong views.
        binding = new HomeScreenBinding(root, root.findViewById(R.id.adContainer), root.findViewById(R.id.card),
                root.findViewById(R.id.checkBoxOne), root.findViewById(R.id.checkBoxTwo), root.findViewById(R.id.divider),
                root.findViewById(R.id.separator), root.findViewById(R.id.layoutLeft), root.findViewById(R.id.layoutRight),
                root.findViewById(R.id.emptyLabel), root.findViewById(R.id.progressBar), root.findViewById(R.id.loadingBar),
                root.findViewById(R.id.listTop), root.findViewById(R.id.listBottom), root.findViewById(R.id.listMiddle),
                root.findViewById(R.id.listEnd), root.findViewById(R.id.listExtra1), root.findViewById(R.id.listExtra2),
                root.findViewById(R.id.searchView), root.findViewById(R.id.searchViewTwo), root.findViewById(R.id.titleText),
                root.findViewById(R.id.subtitleText));
        // Trays and highlights scroll sideways; stories fill a grid of three per row.
        binding.listTop.setLayoutManager(new LinearLayoutManager(myselectedActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.listTop.setAdapter(new StoryTrayAdapter(myselectedActivity, trays, this));
        binding.listMiddle.setLayoutManager(new LinearLayoutManager(myselectedActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.listMiddle.setAdapter(new HighlightsAdapter(myselectedActivity, highlights, this));
        binding.listBottom.setLayoutManager(new GridLayoutManager(myselectedActivity, 3));
        // The listener casts each adapter to Filterable on every keystroke, so both adapters must
        // implement it.
        filterOnSearch(binding.searchView, binding.listTop);
        filterOnSearch(binding.searchViewTwo, binding.listMiddle);
        // With no scheduler given, the action runs right here on the main thread during
        // onCreateView, after the adapters are set; FragmentStatusSubscriber kind 1 receives its
        // completion or error.
        Completable.fromAction(new StatusRunnable(this)).subscribe(new FragmentStatusSubscriber(this, 1));
        return root;
    }

    private static void filterOnSearch(SearchView searchView, RecyclerView list) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting filters just as typing does; returning true marks the event as
                // handled.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String text) {
                ((Filterable) list.getAdapter()).getFilter().filter(text);
                return true;
            }
        });
    }

    /** A GET to the Instagram API with the login cookie; an error goes to StatusErrorListener(kind). */
    private void get(String url, int kind, Consumer<JSONObject> onResponse) {
        // cookie is empty until refreshStatuses sets it, so requests before then go out without a
        // login.
        AndroidNetworking.get(url).addHeaders("Cookie", cookie).addHeaders("User-Agent", USER_AGENT).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                onResponse.accept(response);
            }

            @Override
            public void onError(ANError anError) {
                // The kind tells StatusErrorListener which request failed: 0 highlights, 1 a
                // tray's reel, 2 a highlight's reel, 3 the tray list.
                new StatusErrorListener(kind, InstaFbStatusFragment.this).onError(anError);
            }
        });
    }

    private static ModelInstagramResponse parse(JSONObject response) {
        // Tray lists and reels share one response model, read through StoryResponseTypeToken.
        return new Gson().fromJson(response.toString(), new StoryResponseTypeToken().getType());
    }

    /** A tapped tray or highlight: its reel's stories fill the story list. */
    private void showReel(String reelId, int kind) {
        binding.progressBar.setVisibility(View.VISIBLE);
        get(getString(R.string.stories_reel_url, reelId), kind, response -> {
            binding.progressBar.setVisibility(View.GONE);
            // Only the first entry of reels_media is read, and each tap replaces the grid's
            // adapter.
            binding.listBottom.setAdapter(new StoryAdapter(myselectedActivity, parse(response).getReels_media().get(0).getItems()));
        });
    }

    @Override
    public void onclickUserStoryListeItem(int position, ModelUsrTray tray) {
        showReel(tray.getId(), 1);
    }

    @Override
    public void onclickUserHighlightsListItem(int position, ModelHighlightsUsrTray highlight) {
        showReel(highlight.getId(), 2);
    }

    /** A failed Instagram request: the progress goes away and the user is told. */
    public void dismissProgressInstagramAndShowMessage() {
        binding.progressBar.setVisibility(View.GONE);
        ToastHelper.showToast(myselectedActivity, getString(R.string.somthing));
    }

    /** The fragment's plain dialog buttons close the dialog. */
    public static void onDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The page's dialog buttons (StatusDialogListener, StatusDialogClickListener): each closes its dialog. */
    public static void onPositiveClick(InstaFbStatusFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onNegativeClick(InstaFbStatusFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onNeutralClick(InstaFbStatusFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onStatusPositiveClick(StatusItem item, InstaFbStatusFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static void onStatusNegativeClick(StatusItem item, InstaFbStatusFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** A result that an Rx chain delivers (app.download.web.ResultAcceptor, not 0) goes to its handler. */
    public static void onStatusResultReceived(ResultSink sink, Object value) {
        sink.accept(value);
    }

    /** A tapped story opens its link. */
    public static void openStory(InstaFbStatusFragment fragment, String link) {
        // ACTION_VIEW leaves the choice of app for the link to the system.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Loads the lists (StatusRunnable): without a kept Instagram login the page says to log in;
     * with one, the accounts with stories and the account's highlights are fetched.
     */
    public static void refreshStatuses(InstaFbStatusFragment fragment) {
        ModelInstagramPref pref = new InstagramPrefs(fragment.myselectedActivity).loadPref();
        // A kept user id of "oopsDintWork" is read as no login: the page shows stories_login and
        // sends no request.
        if (pref.getPREFERENCE_USERID().equals("oopsDintWork")) {
            fragment.binding.emptyLabel.setText(R.string.stories_login);
            fragment.binding.emptyLabel.setVisibility(View.VISIBLE);
            return;
        }
        fragment.userIDInsta = pref.getPREFERENCE_USERID();
        // For example, id 42 with session s1 gives "ds_user_id=42; sessionid=s1", so every later
        // request is made as that account.
        fragment.cookie = "ds_user_id=" + pref.getPREFERENCE_USERID() + "; sessionid=" + pref.getPREFERENCE_SESSIONID();
        // Both requests run at once and each hides the bar on its own response, so it goes away
        // when the first one answers.
        fragment.binding.progressBar.setVisibility(View.VISIBLE);
        fragment.get(fragment.getString(R.string.stories_tray_url), 3, response -> {
            fragment.binding.progressBar.setVisibility(View.GONE);
            // Appends to the shared list, then tells the adapter holding that list to redraw.
            fragment.trays.addAll(parse(response).getTray());
            fragment.binding.listTop.getAdapter().notifyDataSetChanged();
        });
        fragment.get(fragment.getString(R.string.stories_highlights_url, fragment.userIDInsta), 0, response -> {
            fragment.binding.progressBar.setVisibility(View.GONE);
            // Highlights arrive as a bare tray array, so they are parsed straight into
            // ModelHighlightsUsrTray items instead of through the response model.
            fragment.highlights.addAll((ArrayList) new Gson().fromJson(String.valueOf(response.optJSONArray("tray")), new TypeToken<ArrayList<ModelHighlightsUsrTray>>() {
            }.getType()));
            fragment.binding.listMiddle.getAdapter().notifyDataSetChanged();
        });
    }
}

/*
 * Lists the signed-in account's followers in a RecyclerView, 20 per request. onCreateView builds
 * the progress dialog, the followers list and an adapter over that same list, then calls
 * loadFollowers. loadFollowers reads the saved user and session from InstagramPrefs and either
 * sends a paged query answered by FragmentResponseCallback type 0 or shows the login button. The
 * callback appends nodes to followers, refreshes the adapter and stores the next cursor in
 * endCursor, which the next loadFollowers call sends as its after parameter.
 */
package app.ui.followers;

import app.ui.FollowersAdapter;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LoadMoreScrollListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.instafollowers.EdgeFollowedBy;
import video_downloader.video.downloader.models.instafollowers.InstagramFollowersModel;
import video_downloader.video.downloader.models.instawithlogin.ModelInstagramPref;
import video_downloader.video.downloader.webservices.api.RetrofitClient;

import app.databinding.FollowListBinding;
import app.ui2.InstagramPrefs;

public class FollowersFragment extends Fragment {
    public FollowersAdapter adapter;
    public FollowListBinding binding;
    public EdgeFollowedBy edgeFollowedBy;
    /**
     * Shared with the adapter; the response callback only appends to it, so each loaded page adds
     * to what is already shown.
     */
    public ArrayList followers;
    public InstagramFollowersModel followersModel;

    /**
     * Empty asks for the first page; the callback replaces it with the last response's end cursor,
     * or with an empty string when reading it fails.
     */
    public String endCursor = "";
    public ProgressDialog progressDialog;

    public final void loadFollowers() {
        ModelInstagramPref pref = new InstagramPrefs(requireActivity()).loadPref();
        String userId = null;
        // A null pref, a missing id or the one excluded literal leaves userId null and falls
        // through to the login view.
        if (pref != null && pref.getPREFERENCE_USERID() != null && !pref.getPREFERENCE_USERID().equals("oopsDintWork")) {
            userId = pref.getPREFERENCE_USERID();
        }
        if (userId != null) {
            if (!pref.getPREFERENCE_USERID().equals("")) {
                // The request authenticates with a cookie built from the stored user id and
                // session id.
                String cookie = "ds_user_id=" + pref.getPREFERENCE_USERID() + "; sessionid=" + pref.getPREFERENCE_SESSIONID();
                System.out.println("hvjksdhfhdkd userpkId yhyhy ");
                this.binding.loginButton.setVisibility(View.GONE);
                this.binding.recyclerView.setVisibility(View.VISIBLE);
                // FragmentResponseCallback dismisses this dialog in both onResponse and onFailure.
                this.progressDialog.show();
                if (TextUtils.isEmpty(cookie)) {
                    cookie = "";
                }
                // Asks for 20 entries after endCursor; FragmentResponseCallback type 0 handles the
                // reply and casts the fragment to FollowersFragment.
                RetrofitClient.getClient().getInstagramSearchResults("https://www.instagram.com/graphql/query/?query_hash=c76146de99bb02f6415203be841dd25a&id=" + pref.getPREFERENCE_USERID() + "&fetch_mutual=true&first=20&after=" + this.endCursor, cookie, "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+").enqueue(new FragmentResponseCallback(this, 0));
                return;
            }
        }
        this.binding.loginButton.setVisibility(View.VISIBLE);
        this.binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = FollowListBinding.inflate(layoutInflater, viewGroup);
        try {
            FragmentActivity activity = requireActivity();
            this.progressDialog = new ProgressDialog(activity);
            this.progressDialog.setMessage(getString(R.string.nodeifittakeslonger));
            this.followers = new ArrayList();
            requireActivity();
            this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
            FollowersAdapter followersAdapter = new FollowersAdapter(requireActivity(), this.followers);
            this.adapter = followersAdapter;
            this.binding.recyclerView.setAdapter(followersAdapter);
            System.out.println("hvjksdhfhdkd bb ");
            // Must run after progressDialog and the adapter exist, since loadFollowers shows the
            // dialog and the callback notifies the adapter.
            loadFollowers();
            this.binding.swipeRefreshLayout.setOnRefreshListener(new com.google.android.material.sidesheet.Ahx_2(this, 6));
            this.binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, 2));
            this.binding.fab.setOnClickListener(new FollowersClickListener(this, 0));
            this.binding.loginButton.setOnClickListener(new FollowersClickListener(this, 1));
            return this.binding.root;
        } catch (Exception e) {
            e.printStackTrace();
            return this.binding.root;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroyView() {
        // A request still running leaves its dialog up: it closes with the view, not later on a
        // window that is gone.
        progressDialog.dismiss();
        super.onDestroyView();
    }
}

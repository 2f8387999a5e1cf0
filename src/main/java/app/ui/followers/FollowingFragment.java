/*
 * Shows the accounts the saved login follows, in a list that grows page by page. onCreateView
 * builds the dialog, the list and the adapter before calling loadFollowing. loadFollowing reads
 * the saved login and then either shows the login button or queues a request for the page after
 * endCursor, with a cookie made from the user id and the session id. FragmentResponseCallback kind
 * 1 receives the answer. Refresh, scrolling and the two buttons are wired to their listeners only
 * after that first load.
 */
package app.ui.followers;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LoadMoreScrollListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import app.databinding.FollowListBinding;
import app.ui.FollowersAdapter;
import app.ui2.InstagramPrefs;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.instafollowers.EdgeFollowedBy;
import video_downloader.video.downloader.models.instafollowers.InstagramFollowersModel;
import video_downloader.video.downloader.models.instawithlogin.ModelInstagramPref;
import video_downloader.video.downloader.webservices.api.RetrofitClient;

/**
 * Lists the accounts the saved account follows, page by page (setting followers_following_url);
 * the twin of FollowersFragment, whose answers FragmentResponseCallback 1 reads as edge_follow.
 */
public class FollowingFragment extends Fragment {
    public FollowersAdapter adapter;
    public FollowListBinding binding;
    public EdgeFollowedBy edgeFollow;
    public ArrayList following;
    public InstagramFollowersModel followersModel;
    /** An empty cursor requests the first page. */
    public String endCursor = "";
    public ProgressDialog progressDialog;

    /** Asks for the page after endCursor; without a saved login the login button shows instead of the list. */
    public final void loadFollowing() {
        ModelInstagramPref pref = new InstagramPrefs(requireActivity()).loadPref();
        String userId = pref.getPREFERENCE_USERID();
        // The check covers all three forms of a missing login: null, the "oopsDintWork" that
        // InstagramPrefs returns for an unset key, and an empty string.
        if (userId == null || userId.equals("oopsDintWork") || userId.equals("")) {
            binding.loginButton.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        binding.loginButton.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // The dialog is shown before the request is queued; it is closed outside this method, or
        // by onDestroyView.
        progressDialog.show();
        // A user id of 123 and a session of s1 give "ds_user_id=123; sessionid=s1".
        String cookie = "ds_user_id=" + userId + "; sessionid=" + pref.getPREFERENCE_SESSIONID();
        // The user id and endCursor fill the format arguments of followers_following_url, so an
        // empty cursor asks for the first page; enqueue returns at once, and the answer arrives in
        // FragmentResponseCallback kind 1.
        RetrofitClient.getClient().getInstagramSearchResults(getString(R.string.followers_following_url, userId, endCursor), cookie,
                "Instagram 9.5.2 (iPhone7,2; iPhone OS 9_3_3; en_US; en-US; scale=2.00; 750x1334) AppleWebKit/420+").enqueue(new FragmentResponseCallback(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = FollowListBinding.inflate(layoutInflater, viewGroup);
        // The dialog must exist before loadFollowing runs, because that method shows it.
        progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setMessage(getString(R.string.nodeifittakeslonger));
        following = new ArrayList();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new FollowersAdapter(requireActivity(), following);
        binding.recyclerView.setAdapter(adapter);
        // The first page is requested here, before the refresh and scroll listeners exist.
        loadFollowing();
        binding.swipeRefreshLayout.setOnRefreshListener(new com.google.android.material.sidesheet.Ahx_2(this, 7));
        binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, 3));
        binding.fab.setOnClickListener(new FollowingClickListener(this, 0));
        binding.loginButton.setOnClickListener(new FollowingClickListener(this, 1));
        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        // A request still running leaves its dialog up: it closes with the view, not later on a
        // window that is gone.
        progressDialog.dismiss();
        super.onDestroyView();
    }
}

/*
 * Receives the paged follower or following query results and writes them into the fragment that
 * sent the request. callbackType picks the class the stored Fragment is cast to, so type 0 must be
 * paired with FollowersFragment and any other value with FollowingFragment, or the cast throws.
 * Both paths dismiss the fragment's progress dialog, parse the JSON body with Gson into
 * InstagramFollowersModel, append each edge's node to the fragment's list, notify its adapter and
 * save the page's end cursor for the next request.
 */
package app.ui.followers;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import video_downloader.video.downloader.models.instafollowers.InstagramFollowersModel;
import video_downloader.video.downloader.models.instafollowers.Node;

public final class FragmentResponseCallback implements Callback {
    // 0: followers list, otherwise following list
    public final int callbackType;
    public final Fragment fragment;

    public FragmentResponseCallback(Fragment fragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // A failed call only closes the dialog; the list and endCursor keep their values, so a
        // retry asks for the same page again.
        switch (this.callbackType) {
            case 0 -> {
                System.out.println("response1122334455:   Failed0");
                Dialog dialog = ((FollowersFragment) this.fragment).progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            default -> {
                System.out.println("response1122334455:   Failed0");
                Dialog dialog2 = ((FollowingFragment) this.fragment).progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Loop index for whichever branch runs; only one branch runs per call, so it starts at 0.
        int i = 0;
        Fragment fragment = this.fragment;
        switch (this.callbackType) {
            case 0 -> {
                System.out.println("response1122334455_jsomobj:   " + response);
                FollowersFragment followersFragment = (FollowersFragment) fragment;
                Dialog dialog = followersFragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A null body or a missing data, user or edge object throws here or below; nodes
                // already appended before the throw stay in the list.
                try {
                    String jsonObject = ((JsonObject) response.body()).toString();
                    System.out.println("hvjksdhfhdkd " + jsonObject);
                    Gson gson = new Gson();
                    followersFragment.followersModel = gson.fromJson(jsonObject, InstagramFollowersModel.class);
                    followersFragment.edgeFollowedBy = followersFragment.followersModel.getData().getUser().getEdge_followed_by();
                    // Appends in response order, e.g. a page of 20 edges grows a list of 20 nodes
                    // to 40 before the adapter is told.
                    while (i < followersFragment.edgeFollowedBy.getEdges().size()) {
                        Node node = followersFragment.edgeFollowedBy.getEdges().get(i).getNode();
                        followersFragment.followers.add(node);
                        System.out.println("hvjksdhfhdkd " + node.getIsVerified());
                        i++;
                    }
                    followersFragment.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even when parsing failed: if that happened before edgeFollowedBy was
                // reassigned, it still holds the previous page's edge and the old cursor is kept;
                // with no edge at all the exception resets endCursor to an empty string, so the
                // next load starts from the first page.
                try {
                    followersFragment.endCursor = followersFragment.edgeFollowedBy.getPage_info().getEnd_cursor();
                    System.out.println("response1122334455cursor:   cursor value " + followersFragment.endCursor);
                } catch (Exception e2) {
                    followersFragment.endCursor = "";
                    e2.printStackTrace();
                }
            }
            default -> {
                System.out.println("response1122334455_jsomobj:   " + response);
                FollowingFragment followingFragment = (FollowingFragment) fragment;
                Dialog dialog2 = followingFragment.progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // Same steps as the followers branch, reading the edge_follow edge and appending
                // to following.
                try {
                    String jsonObject2 = ((JsonObject) response.body()).toString();
                    System.out.println("hvjksdhfhdkd " + jsonObject2);
                    Gson gson2 = new Gson();
                    followingFragment.followersModel = gson2.fromJson(jsonObject2, InstagramFollowersModel.class);
                    followingFragment.edgeFollow = followingFragment.followersModel.getData().getUser().getEdge_follow();
                    while (i < followingFragment.edgeFollow.getEdges().size()) {
                        Node node2 = followingFragment.edgeFollow.getEdges().get(i).getNode();
                        followingFragment.following.add(node2);
                        System.out.println("hvjksdhfhdkd " + node2.getIsVerified());
                        i++;
                    }
                    followingFragment.adapter.notifyDataSetChanged();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // Same cursor rule as above: a parse that fails early keeps the previous
                // edgeFollow's cursor, and no edge at all resets it to an empty string.
                try {
                    followingFragment.endCursor = followingFragment.edgeFollow.getPage_info().getEnd_cursor();
                    System.out.println("response1122334455cursor:   cursor value " + followingFragment.endCursor);
                } catch (Exception e4) {
                    followingFragment.endCursor = "";
                    e4.printStackTrace();
                }
            }
        }
    }
}

package app.ui.followers;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import video_downloader.video.downloader.models.instafollowers.Edge;
import video_downloader.video.downloader.models.instafollowers.InstagramFollowersModel;
import video_downloader.video.downloader.models.instafollowers.Node;

/**
 * Network callback shared by the followers and following screens. callbackType picks the fragment
 * class to cast to, so a mismatched fragment throws ClassCastException.
 */
public final class FragmentResponseCallback implements Callback {
    // 0: followers list, otherwise following list
    public final int callbackType;
    public final Fragment fragment;

    public FragmentResponseCallback(Fragment fragment, int i) {
        this.callbackType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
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
        // Index shared by whichever branch runs, starting at 0.
        int i = 0;
        Fragment fragment = this.fragment;
        switch (this.callbackType) {
            case 0 -> {
                System.out.println("response1122334455_jsomobj:   " + response);
                FollowersFragment followersFragment = (FollowersFragment) fragment;
                Dialog dialog = followersFragment.progressDialog;
                // The dialog is closed before parsing, so it disappears even if parsing fails.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Any parse, cast or missing-field error is printed and swallowed. Nodes added
                // before the error stay in the list, and the adapter refresh is skipped.
                try {
                    String jsonObject = ((JsonObject) response.body()).toString();
                    System.out.println("hvjksdhfhdkd " + jsonObject);
                    Gson gson = new Gson();
                    ((FollowersFragment) fragment).followersModel = (InstagramFollowersModel) gson.fromJson(jsonObject, InstagramFollowersModel.class);
                    ((FollowersFragment) fragment).edgeFollowedBy = ((FollowersFragment) fragment).followersModel.getData().getUser().getEdge_followed_by();
                    // Nodes are appended, not replaced, so each page extends the list already
                    // shown.
                    while (i < ((FollowersFragment) fragment).edgeFollowedBy.getEdges().size()) {
                        Node node = ((Edge) ((FollowersFragment) fragment).edgeFollowedBy.getEdges().get(i)).getNode();
                        ((FollowersFragment) fragment).followers.add(node);
                        System.out.println("hvjksdhfhdkd " + node.getIsVerified());
                        i++;
                    }
                    ((FollowersFragment) fragment).adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The cursor is read in its own try block. If edge data or page info is missing,
                // endCursor resets to "" and the next load starts from the first page.
                try {
                    ((FollowersFragment) fragment).endCursor = ((FollowersFragment) fragment).edgeFollowedBy.getPage_info().getEnd_cursor();
                    System.out.println("response1122334455cursor:   cursor value " + ((FollowersFragment) fragment).endCursor);
                } catch (Exception e2) {
                    followersFragment.endCursor = "";
                    e2.printStackTrace();
                }
            }
            // Same flow for the following list, using edge_follow and the following collection.
            default -> {
                System.out.println("response1122334455_jsomobj:   " + response);
                FollowingFragment followingFragment = (FollowingFragment) fragment;
                Dialog dialog2 = followingFragment.progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // Same error handling as the followers branch: partial appends stay and the
                // adapter refresh is skipped.
                try {
                    String jsonObject2 = ((JsonObject) response.body()).toString();
                    System.out.println("hvjksdhfhdkd " + jsonObject2);
                    Gson gson2 = new Gson();
                    ((FollowingFragment) fragment).followersModel = (InstagramFollowersModel) gson2.fromJson(jsonObject2, InstagramFollowersModel.class);
                    ((FollowingFragment) fragment).edgeFollow = ((FollowingFragment) fragment).followersModel.getData().getUser().getEdge_follow();
                    while (i < ((FollowingFragment) fragment).edgeFollow.getEdges().size()) {
                        Node node2 = ((Edge) ((FollowingFragment) fragment).edgeFollow.getEdges().get(i)).getNode();
                        ((FollowingFragment) fragment).following.add(node2);
                        System.out.println("hvjksdhfhdkd " + node2.getIsVerified());
                        i++;
                    }
                    ((FollowingFragment) fragment).adapter.notifyDataSetChanged();
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // Missing page info resets endCursor to "", so the next request starts over.
                try {
                    ((FollowingFragment) fragment).endCursor = ((FollowingFragment) fragment).edgeFollow.getPage_info().getEnd_cursor();
                    System.out.println("response1122334455cursor:   cursor value " + ((FollowingFragment) fragment).endCursor);
                } catch (Exception e4) {
                    followingFragment.endCursor = "";
                    e4.printStackTrace();
                }
            }
        }
    }
}

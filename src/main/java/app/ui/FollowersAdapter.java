/*
 * Shows a list of follower Node records as rows with a profile picture, full name, username, and
 * verified and private badges. Each bind attaches fresh listeners: FollowerClickListener for the
 * followed-you text and the unfollow button, NodeClickListener for the name and the picture.
 * openProfile opens BulkDownloaderProfileActivity for a node, passing its username and id as
 * extras.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.activities.BulkDownloaderProfileActivity;
import video_downloader.video.downloader.models.instafollowers.Node;

public final class FollowersAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public boolean flag = false;
    public final List nodes;

    public FollowersAdapter(androidx.fragment.app.FragmentActivity activity, List list) {
        this.nodes = list;
        this.activity = activity;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new SearchRowViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.instragram_followers_row_layout, recyclerView, false));
    }

    public final void openProfile(Node node) {
        Activity activity = this.activity;
        // The extra keys "username" and "pkId" must match the ones the profile activity reads.
        activity.startActivity(new Intent(activity, BulkDownloaderProfileActivity.class).putExtra("username", node.getUsername()).putExtra("pkId", node.getID()));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchRowViewHolder searchRowViewHolder = (SearchRowViewHolder) holder;
        // The list is raw, so each element must be a Node or the cast throws.
        Node node = (Node) this.nodes.get(position);
        com.bumptech.glide.RequestBuilder requestBuilder = kotlinx.coroutines.NJT.glide(this.activity).load(node.getProfilePicURL()).placeholder(R.drawable.baseline_image_search_24);
        RoundedImageView roundedImageView = searchRowViewHolder.profileImage;
        requestBuilder.into(roundedImageView);
        String fullName = node.getFullName();
        TextView textView = searchRowViewHolder.nameText;
        textView.setText(fullName);
        searchRowViewHolder.detailText.setText(node.getUsername());
        // Both badges are set either way on every bind because holders are recycled. Without the
        // visible branch, a reused row would keep a badge hidden from an earlier node.
        if (!node.getIsVerified()) {
            searchRowViewHolder.approvedIcon.setVisibility(View.GONE);
        } else {
            searchRowViewHolder.approvedIcon.setVisibility(View.VISIBLE);
        }
        if (!node.getIsPrivate()) {
            searchRowViewHolder.privateIcon.setVisibility(View.GONE);
        } else {
            searchRowViewHolder.privateIcon.setVisibility(View.VISIBLE);
        }
        // New listeners on each bind capture this row's node and holder and replace those left
        // from the holder's previous row.
        searchRowViewHolder.followedYouText.setOnClickListener(new FollowerClickListener(this, node, searchRowViewHolder, 0));
        searchRowViewHolder.unfollowButton.setOnClickListener(new FollowerClickListener(this, node, searchRowViewHolder, 1));
        textView.setOnClickListener(new NodeClickListener(this, node, 0));
        roundedImageView.setOnClickListener(new NodeClickListener(this, node, 1));
    }

    @Override
    public final int getItemCount() {
        return this.nodes.size();
    }
}

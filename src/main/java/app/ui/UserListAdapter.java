/*
 * Lists users in a RecyclerView, one inflated profile row per UserUser, showing picture, full
 * name, username, and verified and private icons. Each row gets an ActionClickListener with code
 * 0. On a tap, that listener reads this adapter's activity to open the profile screen.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.bulkdownloader.UserUser;

public final class UserListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final java.util.List users;

    public UserListAdapter(Activity context, ArrayList users) {
        this.users = users;
        this.activity = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profile_row_bulk_downloader_layout, parent, false);
        return new SearchViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder viewHolder = (SearchViewHolder) holder;

        UserUser user = (UserUser) this.users.get(position);

        kotlinx.coroutines.NJT.glide(this.activity)
                .load(user.profile_pic_url)
                .placeholder(R.drawable.baseline_account)
                .into(viewHolder.image);
        viewHolder.nameText.setText(user.fullName);
        viewHolder.detailText.setText(user.username);

        // Visibility is set in both branches, so a recycled row does not keep the icon state of
        // its previous user.
        if (!user.is_verified) {
            viewHolder.approvedIcon.setVisibility(View.GONE);
        } else {
            viewHolder.approvedIcon.setVisibility(View.VISIBLE);
        }
        if (!user.is_private) {
            viewHolder.privateIcon.setVisibility(View.GONE);
        } else {
            viewHolder.privateIcon.setVisibility(View.VISIBLE);
        }
        // This adapter is the target so that the listener can reach the activity.
        ActionClickListener clickListener = new ActionClickListener(0, this, user);
        viewHolder.rowLayout.setOnClickListener(clickListener);

    }

    @Override
    public int getItemCount() {
        // users must not be null, since size() is called without a check.
        return this.users.size();
    }
}

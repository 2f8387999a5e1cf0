/*
 * Binds highlight trays (ModelHighlightsUsrTray) to rows of item_userlist_placeholder. Each row
 * shows the tray's cropped cover image, or the owner's profile picture if that lookup throws.
 * Trays with zero media are collapsed. The constructor's list is held in both items and allItems,
 * and binding and counting read items. getFilter hands this adapter to an AdapterFilter in mode 1.
 * Any exception during a bind is printed, and the row is left as it is.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import callback.ItemCallback;
import filters.AdapterFilter;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;
import video_downloader.video.downloader.models.storymodels.ModelHighlightsUsrTray;

public final class HighlightsAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Rows shown and counted; this field is not final, so it can be pointed at another list.
     */
    public ArrayList items;
    public final ArrayList allItems;
    public final Activity activity;
    public final ItemCallback fragment;

    public HighlightsAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList list, InstaFbStatusFragment fragment) {
        this.activity = activity;
        items = list;
        this.fragment = fragment;
        // Both fields now reference the same list object, so edits to that list appear through
        // both until items is reassigned.
        allItems = list;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfileRowViewHolder viewHolder = (ProfileRowViewHolder) holder;

        try {
            // A wrong element type or an out-of-range position throws here and is caught by the
            // outer handler, which only prints it.
            ModelHighlightsUsrTray model = (ModelHighlightsUsrTray) items.get(position);
            // Trays with no media hide the row and return early, so a recycled row's old tray
            // can't be seen or tapped.
            viewHolder.itemLayout.setVisibility(model.getMedia_count() > 0 ? View.VISIBLE : View.GONE);
            if (model.getMedia_count() <= 0) {
                return;
            }

            // Highlight rows show only the image, so the name fields of the row layout stay
            // hidden.
            viewHolder.usernameText.setVisibility(View.GONE);
            viewHolder.fullNameText.setVisibility(View.GONE);

            // A null cover media or cropped image version throws NullPointerException here, which
            // sends control to the profile-picture fallback below.
            try {
                kotlinx.coroutines.NJT.glide(activity)
                        .load("" + model.getCoverMedia().getCroppedImageVersion().getURL())
                        .dontAnimate()
                        .placeholder(R.drawable.baseline_image_search_24)
                        .into(viewHolder.storyImage);

            } catch (Exception error) {
                System.out.println("errorisnnnnnn: " + error.getMessage());

                // fall back to the user's profile picture
                try {
                    kotlinx.coroutines.NJT.glide(activity)
                            .load(model.getUser().getProfile_pic_url())
                            .dontAnimate()
                            .placeholder(R.drawable.baseline_image_search_24)
                            .into(viewHolder.storyImage);

                } catch (Exception nestedError) {
                    System.out.println("errorisnnnnnn: " + nestedError.getMessage());
                }
            }

            // The position is fixed at bind time and passed to ItemClickListener with mode 1.
            viewHolder.itemLayout.setOnClickListener(new ItemClickListener(this, position, 1));

        } catch (Exception error) {
            System.out.println("errorisnnnnnn: " + error.getMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity)
                .inflate(R.layout.item_userlist_placeholder, parent, false);
        return new ProfileRowViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return (items == null) ? 0 : items.size();
    }

    @Override
    public final Filter getFilter() {
        return new AdapterFilter(1, this);
    }
}

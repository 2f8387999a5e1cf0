/*
 * Shows the users of a story tray in a filterable RecyclerView list, one UserTrayViewHolder per
 * row. trayList is the list being shown and starts as the same list object as originalList;
 * getFilter builds an AdapterFilter with code 2 over this adapter. Binding fills username, full
 * name and picture for trays with media, hides rows without media, and gives each shown row an
 * ItemClickListener with code 2 and its position. Each value is read in its own try block, so one
 * missing value leaves the others set.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import callbacks.StoryCallback;
import filters.AdapterFilter;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.fragments.InstaFbStatusFragment;
import video_downloader.video.downloader.models.storymodels.ModelUsrTray;

public final class StoryTrayAdapter extends RecyclerView.Adapter implements Filterable {
    public final Activity activity;

    public final StoryCallback fragment;

    /**
     * Stays the list passed to the constructor even when trayList is reassigned.
     */
    public final ArrayList originalList;
    /**
     * Not final, so it can be swapped for another list; a null list makes getItemCount return 0.
     */
    public ArrayList trayList;

    public StoryTrayAdapter(FragmentActivity activity, ArrayList list, InstaFbStatusFragment fragment) {
        this.activity = activity;
        this.trayList = list;
        this.fragment = fragment;
        this.originalList = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        UserTrayViewHolder viewHolder = (UserTrayViewHolder) holder;
        final TextView txtTitle = viewHolder.usernameText;
        final CircleImageView imageView = viewHolder.storyImage;
        Activity activity = this.activity;
        try {
            // A tray with no media shows no row, so a recycled row shows nothing of its last user.
            viewHolder.itemLayout.setVisibility(((ModelUsrTray) this.trayList.get(position)).getMedia_count() > 0 ? View.VISIBLE : View.GONE);
            if (((ModelUsrTray) this.trayList.get(position)).getMedia_count() > 0) {
                // username, falling back to the owner's username
                try {
                    // If getUser() or its username throws, the owner's username is tried next. A
                    // null username shows as the text "null" because of the string concatenation.
                    txtTitle.setText("" + ((ModelUsrTray) this.trayList.get(position)).getUser().getUsername());
                } catch (Exception e) {
                    System.out.println("errorisnnnnnn: " + e.getMessage());
                    try {
                        txtTitle.setText("" + ((ModelUsrTray) this.trayList.get(position)).getOwner().getUsername());
                    } catch (Exception e2) {
                        System.out.println("errorisnnnnnn: " + e2.getMessage());
                    }
                }
                // full name
                try {
                    viewHolder.fullNameText.setText("" + ((ModelUsrTray) this.trayList.get(position)).getUser().getFull_name());
                } catch (Exception e3) {
                    System.out.println("errorisnnnnnn: " + e3.getMessage());
                }
                // set profile photo
                try {
                    // Concatenation turns a null URL into the string "null" before loading. The
                    // owner's picture is tried if reading the user's picture throws.
                    kotlinx.coroutines.NJT.glide(activity).load("" + ((ModelUsrTray) this.trayList.get(position)).getUser().getProfile_pic_url()).placeholder(R.drawable.baseline_image_search_24).dontAnimate().into(imageView);
                } catch (Exception e4) {
                    System.out.println("errorisnnnnnn: " + e4.getMessage());
                    try {
                        kotlinx.coroutines.NJT.glide(activity).load("" + ((ModelUsrTray) this.trayList.get(position)).getOwner().getProfile_pic_url()).placeholder(R.drawable.baseline_image_search_24).dontAnimate().into(imageView);
                    } catch (Exception e5) {
                        System.out.println("errorisnnnnnn: " + e5.getMessage());
                    }
                }
                // item click listener
                viewHolder.itemLayout.setOnClickListener(new ItemClickListener(this, position, 2));
                try {
                    // Loads the user's picture URL again, this time without concatenation, into
                    // the same image view.
                    kotlinx.coroutines.NJT.glide(activity).load(((ModelUsrTray) this.trayList.get(position)).getUser().getProfile_pic_url()).placeholder(R.drawable.baseline_image_search_24).dontAnimate().into(imageView);
                } catch (Exception e6) {
                    System.out.println("errorisnnnnnn: " + e6.getMessage());
                }
            }
        } catch (Exception e9) {
            System.out.println("errorisnnnnnn: " + e9.getMessage());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.activity);
        // Inflated without attaching to the parent, since RecyclerView attaches rows itself.
        return new UserTrayViewHolder(from.inflate(R.layout.item_userlist_placeholder, parent, false));
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.trayList;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public Filter getFilter() {
        return new AdapterFilter(2, this);
    }
}

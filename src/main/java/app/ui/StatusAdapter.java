/*
 * Drives three kinds of list from one adapter, picked by viewType at construction. Mode 0 shows
 * saved status media, mode 1 shows promoted app banners, and any other value shows story images
 * from URL strings. The fields host and items change meaning with the mode. In mode 0 and story
 * mode, host is the Activity and items is the list. In mode 1, host is the banner list, and items
 * becomes the parent Context in onCreateViewHolder, which RecyclerView calls before binding a
 * holder.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.RequestManager;
import apps.AppViewHolder;
import story.StoryClickListener;
import story.StoryViewHolder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.WAStoryModel;
import video_downloader.video.downloader.moreapps.model.AppNativeBannerModel;

public final class StatusAdapter extends RecyclerView.Adapter {
    /**
     * These fields are static, so every instance shares them. Each mode-1 bind overwrites all
     * four, leaving them with the last bound banner's values.
     */
    public static String appDesc;
    public static String appLink;
    public static String appName;
    public static String appIcon;
    // 0: status media, 1: promoted apps, otherwise story images
    public final int viewType;
    public final Object host;
    public Object items;

    /**
     * Passing type 1 here leaves host an Activity, yet mode 1 reads host as a List, so banner
     * lists need the single-argument constructor.
     */
    public StatusAdapter(Activity parentActivity, java.util.List imageList, int type) {
        viewType = type;
        host = parentActivity;
        items = imageList;
    }

    public StatusAdapter(ArrayList imageList) {
        viewType = 1;
        host = imageList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0:
                MediaViewHolder viewHolder = (MediaViewHolder) holder;
                try {
                    WAStoryModel model = (WAStoryModel) ((ArrayList) items).get(position);
                    viewHolder.profileName.setText(model.getName());

                    ImageView playButton = viewHolder.playImage;
                    // Video detection is a case-sensitive suffix check: a URI ending in .mp4 shows
                    // the play icon, while one ending in .MP4 or .jpg does not.
                    boolean isVideo = model.getUri().toString().endsWith(".mp4");
                    if (isVideo) {
                        playButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the icon's space, so the row layout does not shift.
                        playButton.setVisibility(View.INVISIBLE);
                    }

                    Log.e("Errorisnewis", model.getUri().toString());
                    Activity context = (Activity) host;
                    RequestManager statusRequests = kotlinx.coroutines.NJT.glide(context);
                    (statusRequests
                            .asDrawable())
                            .load(model.getUri())
                            .placeholder(R.drawable.baseline_image_search_24)
                            .into(viewHolder.mainImage);

                    // The image and the row area get separate listeners, told apart by mode 0 and
                    // mode 1.
                    viewHolder.mainImage.setOnClickListener(new StatusClickListener(this, model, 0));
                    viewHolder.clickLayout.setOnClickListener(new StatusClickListener(this, model, 1));

                } catch (Exception error) {
                    error.printStackTrace();
                }
                break;

            case 1:
                AppViewHolder appHolder = (AppViewHolder) holder;
                AppNativeBannerModel model = (AppNativeBannerModel) ((List) host).get(position);
                model.getRandomID();
                appName = model.getAppName();
                appIcon = model.getAppIcon();
                appLink = model.getAppLink();
                appDesc = model.getAppDesc();

                appHolder.nameText.setText(appName);
                appHolder.descText.setText(appDesc);

                // Holds the Context stored by onCreateViewHolder in mode 1.
                Context appContext = (Context) items;
                com.bumptech.glide.Glide.with(appContext).load(appIcon).into(appHolder.iconImage);

                appHolder.itemLayout.setOnClickListener(new androidx.appcompat.widget.ItemClickListener(5, this, model));
                break;

            default:
                StoryViewHolder storyHolder = (StoryViewHolder) holder;
                String imageUrl = (String) ((List) items).get(position);
                System.out.println("hsdfhjdsfsdfsdfAdapter " + imageUrl);

                Activity activity = (Activity) host;
                RequestManager requestManager = kotlinx.coroutines.NJT.glide(activity);
                requestManager.load(imageUrl)
                        .transform(new CenterCrop(), new CircleCrop())
                        .into(storyHolder.storyImage);

                // These are substring checks on the whole URL, so a URL containing .270 or .1110
                // also matches .27 or .111 and shows the marker.
                if (imageUrl.contains(".80") || imageUrl.contains(".1034") || imageUrl.contains(".1244") || imageUrl.contains(".111") || imageUrl.contains(".27"))
                    storyHolder.markerImage.setVisibility(View.VISIBLE);
                else
                    storyHolder.markerImage.setVisibility(View.GONE);

                storyHolder.itemLayout.setOnClickListener(new StoryClickListener(this, imageUrl, 0));
                // Set on every bind so that a recycled holder does not keep an earlier overlay or
                // action state.
                storyHolder.overlayView.setVisibility(View.GONE);
                storyHolder.actionImage.setVisibility(View.VISIBLE);
                storyHolder.actionImage.setOnClickListener(new StoryClickListener(this, imageUrl, 1));
                break;
        }
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                return ((ArrayList) items).size();
            case 1:
                return ((List) host).size();
            default:
                List list = (List) items;
                // Only story mode returns 0 for a null list; modes 0 and 1 call size directly.
                return (list == null) ? 0 : list.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        // Switches on the field, not the parameter, so all rows of one adapter share a layout and
        // holder type.
        switch (this.viewType) {
            case 0:
                return new MediaViewHolder(
                        LayoutInflater.from(parentView.getContext())
                                .inflate(R.layout.card_row_statussaver, parentView, false)
                );
            case 1:
                View bannerView = LayoutInflater.from(parentView.getContext())
                        .inflate(R.layout.item_apps, parentView, false);
                // Stores the Context for mode-1 binds that load the app icon.
                items = parentView.getContext();
                return new AppViewHolder(bannerView);
            default:
                View layout = LayoutInflater.from((Activity) host)
                        .inflate(R.layout.layout_snapchat_story, parentView, false);
                return new StoryViewHolder(layout);
        }
    }
}

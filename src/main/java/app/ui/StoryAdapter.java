/*
 * Binds a list of story items into RecyclerView rows. Each row shows the item's first image
 * candidate, a video icon for media type 2, and three click targets. All three targets use one
 * listener class, told apart by the argument 0, 1 or 2. Rows are inflated from a single layout
 * using the activity's inflater, and a null list counts as zero items.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.storymodels.ModelInstaItem;

public final class StoryAdapter extends RecyclerView.Adapter {
   /**
    * Holds the key of the item bound most recently, built from the user pk and the item id joined
    * by an underscore. It is overwritten on every bind, so it tracks binding order rather than any
    * one row.
    */
   public String storyKey = "";
   public final Activity activity;
   public final ArrayList items;

   public StoryAdapter(androidx.fragment.app.FragmentActivity host, ArrayList items) {
      this.activity = host;
      this.items = items;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      StoryItemViewHolder holder = (StoryItemViewHolder)viewHolder;
      ModelInstaItem item = (ModelInstaItem)this.items.get(position);

      // If reading the nested image data throws, for example because the candidates list is empty,
      // the error is printed and the image load is skipped. The click listeners below are still
      // attached.
      try {
         int mediaType = item.getMedia_type();
         ImageView videoIcon = holder.videoIcon;
         // the icon is shown only for media type 2
         if (mediaType == 2) {
            videoIcon.setVisibility(View.VISIBLE);
         } else {
            videoIcon.setVisibility(View.GONE);
         }

         kotlinx.coroutines.NJT.glide(this.activity).load(item.getImage_versions2().getCandidates().get(0).getUrl()).placeholder(R.drawable.baseline_image_search_24).into(holder.storyImage);
         System.out.println("response1122ff3344554444tt:  " + item.getImage_versions2().getCandidates().get(0).getUrl());
      } catch (Exception e) {
         e.printStackTrace();
      }

      StoryItemClickListener placeListener = new StoryItemClickListener(this, item, 0);
      holder.placeLayout.setOnClickListener(placeListener);

      try {
         // If reading the user's pk throws, for example because the user is null, the key falls
         // back to the item id alone.
         this.storyKey = item.getUser().getPk() + "_" + item.getId();
      } catch (Exception e) {
         this.storyKey = item.getId();
      }

      StoryItemClickListener downloadListener = new StoryItemClickListener(this, item, 1);
      holder.downloadButton.setOnClickListener(downloadListener);
      StoryItemClickListener clickListener = new StoryItemClickListener(this, item, 2);
      holder.clickLayout.setOnClickListener(clickListener);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
      // Passes attachToRoot as false because the RecyclerView attaches the row itself. The parent
      // is still given so that the layout params apply.
      return new StoryItemViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.items_instastory_view_placeholder, parent, false));
   }

   @Override
   public final int getItemCount() {
      ArrayList items = this.items;
      return items == null ? 0 : items.size();
   }
}

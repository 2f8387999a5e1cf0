/*
 * Binds a list of EdgeInfo story items into RecyclerView rows. Each row shows the node's thumbnail
 * and shows a video badge only when the node is a video. Three click targets each get an
 * InstaStoryClickListener for the same item, told apart by modes 0, 1 and 2. The list reference is
 * kept as passed, so the caller's later changes show after a refresh.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.NJT;

import java.util.ArrayList;
import java.util.List;

import video_downloader.video.downloader.R;
import video_downloader.video.downloader.models.bulkdownloader.EdgeInfo;

public final class InstaStoryAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final List items;

    public InstaStoryAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        return new InstaStoryViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.items_instastory_view_placeholder, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder b4, int i) {
        InstaStoryViewHolder instaStoryViewHolder = (InstaStoryViewHolder) b4;
        EdgeInfo edgeInfo = (EdgeInfo) this.items.get(i);
        // A failure reading the node or loading the image is only printed. The row then keeps
        // whatever the recycled holder showed, and the click listeners below are still set.
        try {
            boolean is_video = edgeInfo.getNode().getIs_video();
            if (is_video) {
                instaStoryViewHolder.storyVideoIcon.setVisibility(View.VISIBLE);
            } else {
                instaStoryViewHolder.storyVideoIcon.setVisibility(View.GONE);
            }
            NJT.glide(this.activity).load(edgeInfo.getNode().getThumbnail_src()).placeholder(R.drawable.baseline_image_search_24).into(instaStoryViewHolder.storyImage);
            System.out.println("response1122ff3344554444tt:  " + edgeInfo.getNode().getThumbnail_src());
        } catch (Exception e) {
            e.printStackTrace();
        }
        instaStoryViewHolder.instaStoryPlace.setOnClickListener(new InstaStoryClickListener(this, edgeInfo, 0));
        instaStoryViewHolder.downloadButton.setOnClickListener(new InstaStoryClickListener(this, edgeInfo, 1));
        instaStoryViewHolder.clickLayout.setOnClickListener(new InstaStoryClickListener(this, edgeInfo, 2));
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, giving zero rows instead of a NullPointerException.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }
}

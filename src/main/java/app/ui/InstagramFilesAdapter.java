/*
 * Lists saved media files in a grid, loading each file's picture and showing a play button only
 * for videos. A file counts as a video by its probed MIME type on API 26 and later. When probing
 * is unavailable or returns nothing, its extension decides instead. Each row gets a
 * MediaClickListener and a MediaLongClickListener that capture the file and its position.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import video_downloader.video.downloader.R;

public final class InstagramFilesAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final callbacks.FileCallback callback;
    public final ArrayList<File> files;
    public LayoutInflater inflater;
    /**
     * Overwritten on every bind, so it reflects the file bound most recently rather than any
     * particular row.
     */
    public boolean isVideo = true;

    public InstagramFilesAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList files, callbacks.FileCallback callback) {
        this.activity = activity;
        this.files = files;
        this.callback = callback;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(recyclerView.getContext());
        }
        return new MediaItemViewHolder(this.inflater.inflate(R.layout.image_item_instagram, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItemViewHolder mediaItemViewHolder = (MediaItemViewHolder) holder;
        File file = this.files.get(position);
        try {
            // Files.probeContentType exists only from API 26; the empty string sends older systems
            // to the extension check.
            String probeContentType = Build.VERSION.SDK_INT >= 26 ? Files.probeContentType(file.toPath()) : "";
            ImageView imageView = mediaItemViewHolder.playButton;
            // A type that can't be probed (null) is told by the file name, as on older systems.
            if (probeContentType != null && !probeContentType.equals("")) {
                System.out.println("InstagramImageFileListAdapter_contentType= " + probeContentType);
                if (probeContentType.contains("image")) {
                    imageView.setVisibility(View.GONE);
                    this.isVideo = false;
                } else if (probeContentType.contains("video")) {
                    imageView.setVisibility(View.VISIBLE);
                    this.isVideo = true;
                }
            } else {
                // For a name with no dot, lastIndexOf gives -1 and substring throws; the catch
                // then skips the image load for that row.
                file.getName().substring(file.getName().lastIndexOf("."));
                // Example: "clip.mkv" shows the play button and "photo.jpg" hides it. The match is
                // case-sensitive, so "clip.MP4" counts as an image.
                if (file.getAbsolutePath().endsWith(".mp4") || file.getAbsolutePath().endsWith(".webm") || file.getAbsolutePath().endsWith(".mkv")) {
                    imageView.setVisibility(View.VISIBLE);
                    this.isVideo = true;
                } else {
                    imageView.setVisibility(View.GONE);
                    this.isVideo = false;
                }
            }
            kotlinx.coroutines.NJT.glide(this.activity).load(file.getPath()).placeholder(R.drawable.baseline_image_search_24).into(mediaItemViewHolder.imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are attached after the try, so a row whose type check or image load failed can
        // still be clicked.
        MediaClickListener mediaClickListener = new MediaClickListener(this, file, position);
        View view = mediaItemViewHolder.container;
        view.setOnClickListener(mediaClickListener);
        view.setOnLongClickListener(new MediaLongClickListener(this, file, position, 1));
    }

    @Override
    public final int getItemCount() {
        ArrayList<File> arrayList = this.files;
        // A null list yields zero rows instead of a NullPointerException.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }
}

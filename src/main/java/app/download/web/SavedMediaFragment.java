/*
 * Lists the files in Downloads/SnapLink/statuses in a grid, newest first. onCreateView inflates
 * the binding, hooks pull-to-refresh and calls loadMedia. loadMedia rebuilds media from scratch on
 * every call, so a refresh never duplicates rows. An unlistable folder posts the empty-grid step
 * to the UI thread; otherwise the adapter is set on the calling thread.
 */
package app.download.web;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.io.comparator.LastModifiedFileComparator;

import app.binding.SavedMediaBinding;
import callbacks.FileCallback;
import video_downloader.video.downloader.activities.MultiTypeAdapter;
import video_downloader.video.downloader.models.StatusSaverGalleryModel;

/**
 * The gallery's saved statuses: the files that the status saver copied under SnapLink/statuses in
 * public Downloads, newest first, each with repost, share and delete (MultiTypeAdapter view type 1).
 * Pulling down lists the folder again (RefreshCallbacks).
 */
public class SavedMediaFragment extends Fragment implements FileCallback {
    public SavedMediaBinding binding;
    public ArrayList media;

    public final void loadMedia() {
        media = new ArrayList();
        // listFiles gives null only when the path is missing or not a directory; an existing empty
        // folder gives an empty array and reaches the adapter with no rows.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/SnapLink/statuses/").listFiles();
        if (files == null) {
            // Nothing saved yet: UI step 2 leaves the grid empty.
            requireActivity().runOnUiThread(new SavedMediaUiRunnable(this, 2));
            return;
        }
        // Modified times 300, 100 and 200 sort as 300, 200, 100.
        Arrays.sort(files, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
        for (File file : files) {
            media.add(new StatusSaverGalleryModel(Uri.fromFile(file)));
        }
        // A new adapter is built on every load, with this fragment as its FileCallback.
        binding.recyclerView.setAdapter(new MultiTypeAdapter(requireActivity(), media, this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SavedMediaBinding.inflate(inflater, container);
        binding.refreshLayout.setOnRefreshListener(new RefreshCallbacks(this));
        loadMedia();
        return binding.refreshLayout;
    }

    /** The adapter has already removed the deleted file's row. */
    @Override
    public void onFileDeleted(String path) {
    }
}

/*
 * Builds the list of video files in a fixed videos folder under the public Downloads directory,
 * newest first, keeping only .mp4, .mkv and .webm entries. loadVideos runs from onCreateView and
 * again on swipe-to-refresh via VideosFragmentCallbacks. It reports the outcome by posting a
 * VideosUiRunnable to the UI thread: code 3 after filling videos, and code 1 when the folder
 * cannot be listed.
 */
package app.download.web;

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

import common.FileListBinding;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public class VideosFragment extends Fragment {
    public ArrayList videos;
    public FileListBinding binding;

    public VideosFragment() {
        registerForActivityResult(new StartActivityForResult(), new VideosFragmentCallbacks(this));
    }

    /**
     * Any Throwable is printed and swallowed, including the IllegalStateException that
     * requireActivity raises when the fragment is detached, so a caller never sees a failure.
     */
    public final void loadVideos() {
        try {
            // A fresh list replaces the old one on every call, so a refresh never keeps or
            // duplicates earlier entries.
            videos = new ArrayList();
            String rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "//SnapLink/videos/";
            File dir = new File(rootDir);

            File[] filez = dir.listFiles();
            if(filez!=null) {
                if (filez.length > 1) {
                    Arrays.sort(filez, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
                }
            }
            if (filez != null) {
                for (File f : filez) {
                    // The suffix test is case-sensitive on the full path, so clip.MP4 or a file
                    // with no extension is left out.
                    if (f.getAbsolutePath().endsWith(".mp4") || f.getAbsolutePath().endsWith(".mkv") || f.getAbsolutePath().endsWith(".webm")) {
                        videos.add(f);
                    }
                }
                requireActivity().runOnUiThread(new VideosUiRunnable(this, 3));
            }else{
                requireActivity().runOnUiThread(new VideosUiRunnable(this, 1));
            }
        }catch (Throwable e){e.printStackTrace();}
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FileListBinding.inflate(inflater, container);
        videos = new ArrayList();
        binding.swipeRefresh.setOnRefreshListener(new VideosFragmentCallbacks(this));
        try {
            loadVideos();
        } catch (Exception e) {
            requireActivity().runOnUiThread( new VideosUiRunnable(this, 0));
            e.printStackTrace();
        }

        return binding.getRoot();
    }
}

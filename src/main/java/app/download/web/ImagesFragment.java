/*
 * Lists the files in a fixed images folder under the public Downloads directory, newest first, in
 * a RecyclerView. The list is filled when the view is created and again on swipe-to-refresh,
 * through ImagesFragmentCallbacks. onCreateView inflates the binding before calling loadImages,
 * which needs binding.recyclerView. Failures post an ImagesUiRunnable with a status code to the UI
 * thread.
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

import app.ui.InstagramFilesAdapter;
import common.FileListBinding;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public class ImagesFragment extends Fragment {
    public FileListBinding binding;
    public ArrayList files;

    public ImagesFragment() {
        // An activity-result registration is only allowed before the fragment is created, and the
        // constructor meets that rule.
        registerForActivityResult(new StartActivityForResult(), new ImagesFragmentCallbacks(this));
    }

    public final void loadImages() {
        files = new ArrayList();
        String rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "//SnapLink/images/";
        File dir = new File(rootDir);
        // listFiles returns null when the folder is missing or unreadable, and an empty array when
        // it holds nothing. Only null leads to status 2; an empty folder gives an empty adapter.
        File[] filez = dir.listFiles();
        if(filez!=null){
            // Arrays of 0 or 1 entries are already in order, so sorting is skipped; otherwise the
            // newest modification time comes first.
            if (filez.length > 1) {
                Arrays.sort(filez, LastModifiedFileComparator.LASTMODIFIED_REVERSE);
            }
        }

        if (filez != null) {
            // Every entry is listed with no extension filter, unlike the videos list.
            files.addAll(Arrays.asList(filez));
            InstagramFilesAdapter adapter1 = new InstagramFilesAdapter(getActivity(), files,new ImagesFragmentCallbacks(this));
            binding.recyclerView.setAdapter(adapter1);
        } else {
            requireActivity().runOnUiThread(new ImagesUiRunnable(ImagesFragment.this, 2));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FileListBinding.inflate(inflater, container);
        files = new ArrayList();
        binding.swipeRefresh.setOnRefreshListener(new ImagesFragmentCallbacks(this));
        try {
            loadImages();
        } catch (Exception e) {
            requireActivity().runOnUiThread(new ImagesUiRunnable(ImagesFragment.this, 0));
            e.printStackTrace();
        }
        return binding.getRoot();
    }
}

/*
 * Shows a status list: onCreateView inflates the list layout, keeps its RecyclerView in a field
 * that subclasses share, starts a StatusListTask for this fragment and then checks storage write
 * permission. askForStorage is package-private so GridFragment can reuse it from its own
 * onCreateView.
 */
package app.async;

import android.Manifest;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import tasks.StatusListTask;
import video_downloader.video.downloader.R;

/**
 * A plain grid of the WhatsApp statuses found on the phone, newest first. A StatusListTask lists them
 * in the background and ResultDispatcher puts them into the grid. The status saver page is the fuller
 * GridFragment, which extends it.
 */
public class ListFragment extends Fragment {
    public RecyclerView recyclerView;

    public ListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status_list, container, false);
        recyclerView = view.findViewById(R.id.statusRecyclerView);
        // requireActivity throws if the fragment is not attached; onCreateView runs while it is
        // attached.
        new StatusListTask(this, requireActivity()).execute();
        askForStorage();
        return view;
    }

    /** Saving a status needs storage write access: without it the page asks first. */
    void askForStorage() {
        // When permission is already granted nothing is shown; otherwise the dialog's only button
        // hands the request to PermissionClickListener with code 0.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(requireActivity()).setMessage(R.string.storage_permission_needed)
                    .setPositiveButton(R.string.allow, new PermissionClickListener(this, 0)).show();
        }
    }
}

package app.async;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import tasks.TaskTarget;
import video_downloader.video.downloader.R;

/**
 * The WhatsApp status saver page: a grid of the statuses found on the phone, newest first. A
 * TaskTarget lists them in the background and ResultDispatcher puts them into the grid.
 */
public class ListFragment extends Fragment {
    public RecyclerView recyclerView;

    public ListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_status_list, container, false);
        recyclerView = view.findViewById(R.id.statusRecyclerView);
        new TaskTarget(this, requireActivity()).execute();
        return view;
    }
}

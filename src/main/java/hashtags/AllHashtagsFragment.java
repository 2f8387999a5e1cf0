/*
 * Shows every hashtag entry from a bundled XML asset as a one-column list. When the view is
 * created, the asset is parsed, the result is sorted in place, and it is handed to a
 * HashtagAdapter bound to the RecyclerView. The list is kept only in this fragment's fields and is
 * rebuilt each time the view is created.
 */
package hashtags;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import network.NetworkHelper;
import sorting.HashtagComparator;

import video_downloader.video.downloader.R;

public class AllHashtagsFragment extends Fragment {


    public RecyclerView recyclerView;
    public HashtagAdapter adapter;

    /**
     * This is a raw list, but HashtagAdapter casts each element to HashtagItem, so it may hold
     * only HashtagItem objects.
     */
    public ArrayList hashtagList;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_all_hashtags, container,
                false);

        recyclerView = view.findViewById(R.id.recyclerViewAllHashtags);
        hashtagList = new ArrayList<>();
        getActivity().getSupportFragmentManager();
        hashtagList.clear();

        // load the hashtag list from the bundled XML asset
        ArrayList list = new ArrayList<>();
        // The asset is closed once read, or when reading it fails.
        try (InputStream stream = getActivity().getAssets().open("hashtag_list.xml")) {
            // Namespace processing is switched off before the input is set, so element names are
            // reported exactly as written in the asset.
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            parser.setInput(stream, null);
            list = NetworkHelper.parseHashtags(parser);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If reading or parsing failed, list is still the empty list made above, so the screen
        // shows no rows instead of crashing.
        hashtagList = list;
        Log.e("fdshjfghjfsd_hash_ ", "" + hashtagList.size());

        // The sort runs before the adapter is built, so rows appear in comparator order from the
        // first bind.
        Collections.sort(hashtagList, new HashtagComparator(8));

        adapter = new HashtagAdapter(getContext(), hashtagList);

        // A grid with a span count of 1 lays the rows out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getApplicationContext();

    }
}

package app.async;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The story image grid page; only what ResultDispatcher uses so far (the grid it fills). Its screen
 * is not written yet.
 */
public class GridFragment extends Fragment {
    /** The grid's entries kept between loads; a pull to refresh clears them. */
    public static models.Item[] cachedItems;
    public RecyclerView recyclerView;
}

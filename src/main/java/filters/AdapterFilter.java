/*
 * Filters one of two adapters against the typed text. performFiltering builds a new list from the
 * adapter's full list, and publishResults swaps that list in as the shown list and refreshes the
 * adapter. The full list is only read, so clearing the text brings every entry back. Under
 * Android's Filter, the first step runs on a worker thread and the second on the main thread.
 */
package filters;

import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.HighlightsAdapter;
import app.ui.StoryTrayAdapter;
import video_downloader.video.downloader.models.storymodels.ModelHighlightsUsrTray;
import video_downloader.video.downloader.models.storymodels.ModelUsrTray;

/**
 * The stories page's search: kind 1 keeps the highlights (HighlightsAdapter) whose title holds the
 * text, kind 2 the user trays (StoryTrayAdapter) whose user name holds it; an empty text shows all.
 */
public final class AdapterFilter extends Filter {
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public AdapterFilter(int kind, RecyclerView.Adapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // The text and each name are both lowercased with Locale.ROOT, so "sun" and "Sun" both
        // match the title "Sunset" on any device locale. A null constraint counts as empty.
        String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        // Any kind other than 1 is treated as the tray adapter, and the adapter must match the
        // kind or the cast throws.
        ArrayList all = kind == 1 ? ((HighlightsAdapter) adapter).allItems : ((StoryTrayAdapter) adapter).originalList;
        ArrayList found = new ArrayList();
        for (Object item : all) {
            String name = kind == 1 ? ((ModelHighlightsUsrTray) item).getTitle() : ((ModelUsrTray) item).getUser().getUsername();
            // An entry with a null name is kept only when the text is empty.
            if (text.isEmpty() || (name != null && name.toLowerCase(Locale.ROOT).contains(text))) {
                found.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        if (kind == 1) {
            ((HighlightsAdapter) adapter).items = (ArrayList) results.values;
        } else {
            ((StoryTrayAdapter) adapter).trayList = (ArrayList) results.values;
        }
        adapter.notifyDataSetChanged();
    }
}
